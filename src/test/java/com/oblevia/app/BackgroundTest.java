/*
 * Drives the app under Robolectric through an AppHost to check how opened import links and profile
 * files become stored profiles, and how an application start refreshes subscriptions. Each test
 * opens the tab-bar activity with an ACTION_VIEW intent through open() and answers the
 * confirmation dialog through answer(). Fetching and storing finish later, so tests poll with
 * host.waitUntil. Profiles are read back from the ProfileManager singleton and their config files
 * through read(). restartApplication re-runs onCreate on the same application, so its start-up
 * work runs again against profiles already stored.
 */
package com.oblevia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.oblevia.app.newprotocol.bg.AppChangeReceiver;
import com.oblevia.app.newprotocol.database.Profile;
import com.oblevia.app.newprotocol.database.ProfileManager;
import com.oblevia.app.newprotocol.database.TypedProfile;
import com.oblevia.app.ui.tab_bar.activity.TabBarActivity;

/** J21 import link / profile file, J22 background work, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {
    /**
     * A minimal config with a selector group, one shadowsocks server and a direct outbound. The
     * server tag joins three fields with "||", and the node list is expected to show only the
     * first of them.
     */
    private static final String CONFIG = "{\"outbounds\":[{\"type\":\"selector\",\"tag\":\"proxy\",\"outbounds\":[\"导入 01||0||HK\"]},"
            + "{\"type\":\"shadowsocks\",\"tag\":\"导入 01||0||HK\",\"server\":\"node.example.invalid\",\"server_port\":8388,"
            + "\"method\":\"aes-256-gcm\",\"password\":\"p\"},{\"type\":\"direct\",\"tag\":\"direct\"}]}";

    /**
     * Owns the application and the launched activities; closed after every test so each test
     * starts fresh.
     */
    private final AppHost host = new AppHost();

    @After
    public void close() {
        host.close();
    }

    /** Opens a link or file with the app, as a browser or file manager would. */
    private void open(Uri uri) {
        // The URI travels as the intent's data to TabBarActivity. drive() then runs pending work,
        // so on return the confirmation dialog or the error toast is already present.
        host.launch(TabBarActivity.class, new Intent(Intent.ACTION_VIEW, uri));
        host.drive();
    }

    /**
     * Registers the bytes under a content URI ending in ".bpf", so the app gets this content when
     * it opens the URI through its content resolver.
     */
    private Uri file(String name, String content) {
        Uri uri = Uri.parse("content://downloads/" + name + ".bpf");
        shadowOf(host.app.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8)));
        return uri;
    }

    private void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // The click's effects are driven before returning. The latest dialog must be an
        // AlertDialog, and button is one of the DialogInterface.BUTTON_* constants.
        host.drive();
    }

    private static String read(String path) {
        try {
            // Reads the whole file as UTF-8. IOException is rethrown unchecked so read() can be
            // called inside waitUntil lambdas.
            return Files.readString(new File(path).toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static List<Profile> profiles() {
        return ProfileManager.INSTANCE.list();
    }

    /** Starts the application again, as the next start of its process would. */
    private void restartApplication() {
        ((ShadowsocksApplication) host.app).onCreate();
    }

    @Test
    public void importLinkShowsTheLinkedProfileAfterConfirming() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress() when
        // the link is built.
        HttpServer profileHost = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        // a server whose tag has no tier field comes first; it is not listed and the rest is
        String config = CONFIG.replace("[{\"type\":\"selector\"", "[{\"type\":\"shadowsocks\",\"tag\":\"spare\","
                + "\"server\":\"spare.example.invalid\",\"server_port\":8388,\"method\":\"aes-256-gcm\",\"password\":\"p\"},{\"type\":\"selector\"");
        // Every path gets the same config with status 200 and its exact byte length.
        profileHost.createContext("/", exchange -> {
            byte[] body = config.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        profileHost.start();
        try {
            // Waiting for the guest nodes first lets the later check prove that the linked profile
            // replaced them.
            TabBarActivity tabBar = host.startAndAgree();
            host.waitUntil("the guest nodes", () -> AppHost.texts(tabBar.findViewById(R.id.rc_nodes)).contains("香港 01"));
            String url = "http://localhost:" + profileHost.getAddress().getPort() + "/profile?id=1";
            // The profile URL is percent-encoded, so its own "?" and "=" stay inside the url
            // parameter. The fragment carries the profile's name.
            open(Uri.parse("sing-box://import-remote-profile?url=" + URLEncoder.encode(url, "UTF-8") + "#imported"));
            answer(DialogInterface.BUTTON_POSITIVE);
            // Waits for both conditions: the imported node is shown and the guest node is gone.
            host.waitUntil("the linked nodes", () -> {
                List<String> shown = AppHost.texts(tabBar.findViewById(R.id.rc_nodes));
                return shown.contains("导入 01") && !shown.contains("香港 01");
            });
            // One row only: the tagless spare server, the selector and the direct outbound are not
            // listed.
            assertEquals(1, ((RecyclerView) tabBar.findViewById(R.id.rc_nodes)).getAdapter().getItemCount());
        } finally {
            // Stopped in finally, so the port is released even when an assertion fails.
            profileHost.stop(0);
        }
    }

    @Test
    public void openedProfileFileIsStoredAfterConfirming() throws Exception {
        host.startAndAgree();
        // A profile file wraps name, type and the config itself in one JSON object.
        open(file("imported", "{\"name\":\"imported\",\"type\":\"local\",\"config\":" + CONFIG + "}"));
        answer(DialogInterface.BUTTON_POSITIVE);
        host.waitUntil("the stored profile", () -> !profiles().isEmpty());
        Profile profile = profiles().get(0);
        assertEquals("imported", profile.getName());
        assertEquals(TypedProfile.Type.Local, profile.getTyped().getType());
        // The stored config lives in a separate file at the profile's path, so it is checked by
        // content.
        assertTrue(read(profile.getTyped().getPath()).contains("导入 01||0||HK"));
    }

    @Test
    public void badLinksAndFilesShowTheirErrorAndImportNothing() throws Exception {
        host.startAndAgree();
        // Kept so the assertion below proves that neither bad input opened a confirmation dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        open(Uri.parse("sing-box://import-remote-profile?name=x"));
        // The error is shown as a toast holding the exception's toString: a link without url fails
        // before any dialog.
        assertTrue(ShadowToast.showedToast("java.lang.Exception: missing url in link: sing-box://import-remote-profile?name=x"));
        // An empty outbounds array is rejected when the file is read, also before any dialog.
        open(file("broken", "{\"name\":\"broken\",\"type\":\"local\",\"config\":{\"outbounds\":[]}}"));
        assertTrue(ShadowToast.showedToast("java.lang.Exception: configuration has no outbounds"));
        assertSame(before, ShadowDialog.getLatestDialog());

        // The link is well formed, so it is confirmed first. The unknown key only fails once the
        // subscription is fetched.
        String empty = AppHost.server().url() + "sub?key=unknown";
        open(Uri.parse("sing-box://import-remote-profile?url=" + URLEncoder.encode(empty, "UTF-8")));
        answer(DialogInterface.BUTTON_POSITIVE);
        host.waitUntil("the empty subscription toast", () -> ShadowToast.showedToast("订阅链接获取数据为空"));

        open(file("declined", "{\"name\":\"declined\",\"type\":\"local\",\"config\":" + CONFIG + "}"));
        // Declining stores nothing. The failed empty subscription above stored nothing either, so
        // the list stays empty.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(profiles().isEmpty());
    }

    @Test
    public void applicationStartRefetchesTheSubscriptionAndWatchesInstalls() throws Exception {
        host.startAndAgree();
        // Logging in fetches the user's subscription and stores it as the first profile.
        host.loginBySms("13700000001");
        host.waitUntil("the stored subscription", () -> !profiles().isEmpty());
        Profile profile = profiles().get(0);
        // The served config is kept, then overwritten with "stale", so only a fresh fetch can
        // restore it.
        String served = read(profile.getTyped().getPath());
        Files.writeString(new File(profile.getTyped().getPath()).toPath(), "stale");
        restartApplication();
        // Both the content and a later lastUpdated are required, so a refetch is proved rather
        // than an untouched file.
        host.waitUntil("the refetched subscription", () -> served.equals(read(profile.getTyped().getPath()))
                && profiles().get(0).getTyped().getLastUpdated().after(profile.getTyped().getLastUpdated()));

        Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.other"));
        // Application start must have registered AppChangeReceiver for package-added broadcasts.
        assertTrue(shadowOf(host.app).getReceiversForIntent(added).stream().anyMatch(AppChangeReceiver.class::isInstance));
    }

    /**
     * Creates a profile whose config file holds "stale" and whose lastUpdated is left at its
     * default. The updater test below relies on both to tell fetched profiles apart.
     */
    private Profile stored(String name, TypedProfile.Type type, boolean autoUpdate, String url) throws IOException {
        File config = new File(host.app.getFilesDir(), name + ".json");
        Files.writeString(config.toPath(), "stale");
        Profile profile = new Profile();
        profile.setName(name);
        profile.getTyped().setPath(config.getPath());
        profile.getTyped().setType(type);
        profile.getTyped().setAutoUpdate(autoUpdate);
        profile.getTyped().setRemoteURL(url);
        ProfileManager.INSTANCE.create(profile);
        return profile;
    }

    /** Only remote profiles with autoUpdate are fetched; one whose fetch fails keeps its config. */
    @Test
    public void updaterFetchesOnlyAutoUpdatedRemoteProfilesAndKeepsFailedOnes() throws Exception {
        // A key the server answers, in contrast to the "unknown" key that makes the first
        // profile's fetch fail.
        String subscription = AppHost.server().url() + "sub?key=public&format=sing-box";
        // One profile for each case that must not change: a failing fetch, autoUpdate off, and a
        // local type.
        List<Profile> untouched = List.of(
                stored("refused", TypedProfile.Type.Remote, true, AppHost.server().url() + "sub?key=unknown"),
                stored("manual", TypedProfile.Type.Remote, false, subscription),
                stored("local", TypedProfile.Type.Local, true, subscription));
        // The only profile that is remote, auto-updated and fetchable.
        Profile updated = stored("updated", TypedProfile.Type.Remote, true, subscription);
        restartApplication();
        // Once this file changes, the updater has run.
        host.waitUntil("the updated profile", () -> !read(updated.getTyped().getPath()).equals("stale"));
        for (Profile profile : untouched) {
            assertEquals("stale", read(profile.getTyped().getPath()));
            // A failed or skipped fetch leaves lastUpdated at the epoch, so no profile is stamped
            // without new content.
            assertEquals(new Date(0), ProfileManager.INSTANCE.get(profile.getId()).getTyped().getLastUpdated());
        }
    }
}
