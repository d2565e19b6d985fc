/*
 * Drives connecting and disconnecting end to end. A user is prepared through the API server and an
 * SMS login, the home tab's connect button is clicked, the permission and VPN consent screens are
 * answered, and then the status text, the timer, the foreground notification and the node selected
 * in the running libbox are checked. The user type decides the node tier, the second "||" field of
 * an outbound tag: type 1 gets tier 1, type 2 gets tier 2, and type 0 gets tier 0 only with reward
 * time left. The static helpers take the host or activity as arguments.
 */
package com.oblevia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.nekohasekai.libbox.CommandClient;
import io.nekohasekai.libbox.CommandClientHandler;
import io.nekohasekai.libbox.CommandClientOptions;
import io.nekohasekai.libbox.Libbox;
import io.nekohasekai.libbox.OutboundGroupIterator;
import io.nekohasekai.libbox.StatusMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowService;
import org.robolectric.shadows.ShadowVpnService;

import apistub.ApiServer;
import com.oblevia.app.data.source.local.LocalDataSourceImpl;
import com.oblevia.app.entity.UserInfoEntity;
import com.oblevia.app.newprotocol.bg.VPNService;
import com.oblevia.app.ui.tab_bar.activity.TabBarActivity;
import com.oblevia.app.ui.tab_bar.viewmodel.HomeNetWorkItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/** J8 connect / disconnect, J24 service notification, the user-type rules of connecting. */
@RunWith(RobolectricTestRunner.class)
public class ConnectTest {
    private final AppHost host = new AppHost();

    @After
    public void close() {
        host.close();
    }

    @Test
    public void connectAndDisconnect() throws Exception {
        // Granting the permission first skips its screen, so the VPN consent comes right away.
        shadowOf(host.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Product 1 makes the user type 1 (VIP).
        TabBarActivity tab = member(host, "13900000801", 1);
        status(host, tab, "未连接");

        tab.findViewById(R.id.rl_open_vpn).performClick();
        consent(host, tab);
        status(host, tab, "已建立连接");
        TextView time = tab.findViewById(R.id.tv_connect_time);
        assertEquals(View.VISIBLE, time.getVisibility());
        // The timer must move off zero, proving it runs while connected.
        host.waitUntil("the timer", () -> !"00:00:00".equals(time.getText().toString()));
        // A VIP user gets a tier-1 node, saved as history and selected in the running box.
        String node = LocalDataSourceImpl.getInstance().getHistoryNetworkNode().getTag();
        // The tag is split on a regex-escaped "||", and field 1 is the tier.
        assertEquals("1", node.split("\\|\\|")[1]);
        host.waitUntil("the node selected", () -> node.equals(selected()));

        // A second click on the same button disconnects.
        tab.findViewById(R.id.rl_open_vpn).performClick();
        status(host, tab, "未连接");
        assertEquals(View.GONE, time.getVisibility());
    }

    @Test
    public void notificationPermissionFirstThenForegroundNotification() throws Exception {
        // Product 4 makes the user type 2 (SVIP); the notification permission isn't granted yet.
        TabBarActivity tab = member(host, "13900000802", 4);
        tab.findViewById(R.id.rl_open_vpn).performClick();
        host.drive();
        ShadowActivity.PermissionsRequest asked = shadowOf(tab).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked.requestedPermissions[0]);
        // The permission screen comes first, before the VPN consent.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, asked(tab).intent.getAction());
        // No service may start before the permission is answered.
        assertNull(shadowOf(host.app).peekNextStartedService());

        shadowOf(host.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The grant result is delivered by hand, since the activity only learns of it through this
        // callback.
        tab.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        consent(host, tab);
        status(host, tab, "已建立连接");
        // The VPN service instance must be running now, so its foreground notification can be
        // read.
        ShadowService service = shadowOf(host.service(VPNService.class));
        Notification shown = service.getLastForegroundNotification();
        assertEquals("oblevia", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(host.app.getString(R.string.status_started), shown.extras.getString(Notification.EXTRA_TEXT));
        // The SVIP user was given a tier-2 node.
        host.waitUntil("a tier-2 node", () -> selected() != null && selected().split("\\|\\|")[1].equals("2"));

        tab.findViewById(R.id.rl_open_vpn).performClick();
        status(host, tab, "未连接");
        // Disconnecting must also take the service out of the foreground.
        assertTrue(service.isForegroundStopped());
    }

    @Test
    public void freeUserNeedsRewardTimeAndGetsAFreeNode() throws Exception {
        shadowOf(host.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // A new user has no reward time, so connecting is refused.
        TabBarActivity tab = user(host, "13900000803");
        tab.findViewById(R.id.rl_open_vpn).performClick();
        host.drive();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.texts(dialog.getWindow().getDecorView()).contains("您的免费时长已用完，开通VIP后可继续使用"));
        // Refused before any consent screen or service start.
        assertNull(asked(tab));
        assertNull(shadowOf(host.app).peekNextStartedService());
        // Confirming the dialog switches to the fragment tagged "2".
        dialog.findViewById(R.id.rl_sure).performClick();
        host.drive();
        assertTrue(tab.getSupportFragmentManager().findFragmentByTag("2").isVisible());

        // With reward time left, a type-0 user connects to a tier-0 node; no history is kept.
        UserInfoEntity user = LocalDataSourceImpl.getInstance().getLocalUserInfo();
        // Sets reward time to one hour ahead in the stored date format and saves the user JSON
        // back, so the app reads it from local storage.
        user.getUserInfoData().setRewardDuration(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 3600000)));
        LocalDataSourceImpl.getInstance().saveUserInfo(new Gson().toJson(user));
        // Returns to the home tab before clicking connect again.
        click(tab.getWindow().getDecorView(), "首页");
        tab.findViewById(R.id.rl_open_vpn).performClick();
        consent(host, tab);
        status(host, tab, "已建立连接");
        HomeNetWorkItemViewModel row = homeRow(tab, 0);
        assertTrue(row.isSelect.get());
        String chosen = row.entity.get().getTag();
        assertEquals("0", chosen.split("\\|\\|")[1]);
        host.waitUntil("the chosen node in the box", () -> chosen.equals(selected()));
        // Unlike the VIP user, a free user's node is not kept as history.
        assertNull(LocalDataSourceImpl.getInstance().getHistoryNetworkNode());
    }

    /** Starts the app and logs in by SMS as a new (type 0) user; waits for the imported subscription. */
    static TabBarActivity user(AppHost host, String phone) throws Exception {
        // Guest rows must be loaded first, so that their row object can mark the switch.
        TabBarActivity tab = host.startAndAgree();
        RecyclerView list = tab.findViewById(R.id.rc_nodes);
        host.waitUntil("the guest node list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        HomeNetWorkItemViewModel guestRow = homeRow(tab, 0);
        host.loginBySms(phone);
        // The login is complete once the adapter holds a different row object at position 0.
        host.waitUntil("the user's node list", () -> homeRow(tab, 0) != guestRow);
        return tab;
    }

    /**
     * A user who bought the plan (1-3 VIP, 4-6 SVIP) before first using the app: signed in through
     * the API (the one-tap stand-in's token), the order created there and marked paid by the
     * billing stand-in; then the app is started and logged in by SMS.
     */
    static TabBarActivity member(AppHost host, String phone, int productId) throws Exception {
        // The one-tap token is "onekey:" followed by the Base64 phone, and the API answers with
        // the user's token.
        String token = api("v1/onekeyLogin", "", "onekey_token=onekey:" + Base64.getEncoder().encodeToString(phone.getBytes()))
                .get("token").getAsString();
        JsonObject order = api("v1/createOrder", token, "productId=" + productId + "&payType=qrpay");
        // markPaid must report that it found the order.
        assertTrue(ApiServer.markPaid(order.getAsJsonObject("order_info").get("order_id").getAsString()));
        TabBarActivity tab = user(host, phone);
        // Products 1-3 give user type 1 and 4-6 give type 2; for example productId 4 gives 2.
        assertEquals(productId > 3 ? 2 : 1, (int) LocalDataSourceImpl.getInstance().getLocalUserInfo().getUserInfoData().getUserType());
        return tab;
    }

    private static JsonObject api(String path, String token, String form) throws Exception {
        // setDoOutput makes HttpURLConnection send a POST, with the form as the body and the token
        // as a header. The JSON reply's "result" object is returned.
        HttpURLConnection http = (HttpURLConnection) new URL(AppHost.server().url() + path).openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("token", token);
        http.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        String body = new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("result");
    }

    /** Waits for the system's VPN consent screen and answers OK; Android then holds the consent. */
    static void consent(AppHost host, TabBarActivity tab) {
        // A one-element array lets the polling lambda hand back what it found.
        ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
        host.waitUntil("the VPN consent", () -> (asked[0] = asked(tab)) != null);
        // With the prepare result null, VpnService.prepare reports consent as already given from
        // here on.
        ShadowVpnService.setPrepareResult(null);
        // RESULT_OK is delivered for the consent intent, as if the user accepted.
        shadowOf(tab).receiveResult(asked[0].intent, Activity.RESULT_OK, null);
    }

    /** The next screen the activity opened for a result (plain starts are passed over). */
    static ShadowActivity.IntentForResult asked(Activity activity) {
        ShadowActivity.IntentForResult next;
        // The queue is consumed as it goes. Request code -1 marks a plain start, which is skipped;
        // null means nothing was asked.
        do {
            next = shadowOf(activity).getNextStartedActivityForResult();
        } while (next != null && next.requestCode == -1);
        return next;
    }

    @SuppressWarnings("unchecked")
    static HomeNetWorkItemViewModel homeRow(TabBarActivity tab, int position) {
        RecyclerView list = tab.findViewById(R.id.rc_nodes);
        // The bound adapter returns the row's view model rather than a view.
        return ((BindingRecyclerViewAdapter<HomeNetWorkItemViewModel>) list.getAdapter()).getAdapterItem(position);
    }

    /** Waits until the home screen's connect status reads the text. */
    static void status(AppHost host, TabBarActivity tab, String text) {
        TextView status = tab.findViewById(R.id.tv_connect_status);
        // Polls until the status text equals the given text exactly.
        host.waitUntil(text, () -> text.equals(status.getText().toString()));
    }

    /** Clicks the shown text under root (the nearest clickable view holding it). */
    static void click(View root, String text) {
        // Only a shown TextView with exactly this text matches.
        View view = AppHost.find(root, v -> v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString()));
        assertNotNull("nothing shows " + text, view);
        // Walks up to the nearest ancestor with a click listener, since the text view itself may
        // not handle the click.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Idles the main looper so the click's effects run before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The outbound the running libbox stand-in has selected in its first group. */
    static String selected() {
        return box(Libbox.CommandGroup);
    }

    /** From the running libbox stand-in: its first group's selected outbound, or its clash mode. */
    static String box(int command) {
        // The handler fills out[0] in writeGroups for the group command, or in initializeClashMode
        // for the clash-mode command.
        String[] out = new String[1];
        CommandClientOptions options = new CommandClientOptions();
        options.setCommand(command);
        CommandClient client = Libbox.newCommandClient(new CommandClientHandler() {
            public void connected() { }
            public void disconnected(String message) { }
            public void writeStatus(StatusMessage message) { }
            public void writeGroups(OutboundGroupIterator groups) {
                out[0] = groups.next().getSelected();
            }
            public void initializeClashMode(List<String> modes, String mode) {
                out[0] = mode;
            }
            public void updateClashMode(String mode) { }
        }, options);
        try {
            client.connect();
        } catch (Exception e) {
            return null;
        }
        client.disconnect();
        // Still null if no matching callback arrived before the disconnect.
        return out[0];
    }
}
