/*
 * Robolectric tests of app start-up and its error paths. The launcher fills its progress bar and
 * then hands over to the privacy terms screen. Agreeing stores the protocol flag and the sys
 * config, declining leaves no activity, and a later start skips the question. The privacy link
 * opens the configured URL in the web view, and a crash on another thread brings up the crash
 * screen, whose restart leads back to the terms. withoutServer stops the API stub for a step and
 * then restarts it on the same port; the static live field carries that server from one call to
 * the next.
 */
package com.oblevia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.ProgressBar;

import java.net.URI;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import apistub.ApiServer;
import com.oblevia.app.app.Injection;
import com.oblevia.app.ui.protocal.ProtocalActivity;
import com.oblevia.app.ui.tab_bar.activity.TabBarActivity;
import com.oblevia.app.ui.webview.WebviewActivity;
import me.goldze.mvvmhabit.crash.DefaultErrorActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

/** J1 start, J2 privacy agreement, J18 web page, J23 crash screen, and the start's error paths. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    /**
     * A fresh host for each test instance, closed again in close().
     */
    private final AppHost host = new AppHost();

    @After
    public void close() {
        host.close();
    }

    /**
     * Reads the privacy URL from the sys config the repository stored, so it is only set once the
     * config has been fetched.
     */
    private String privacyUrl() {
        return Injection.provideDemoRepository().getSysConfigInfo().getSysConfigBean().getPrivacyPolicy();
    }

    @Test
    public void startFillsTheProgressBarThenAsksForTheTerms() throws Exception {
        Activity splash = host.launchLauncher();
        ProgressBar bar = splash.findViewById(R.id.pg_loading);
        ProtocalActivity protocal = host.front(ProtocalActivity.class);
        // Checked after the terms screen is in front, so the splash has finished filling the bar
        // by then.
        assertEquals(bar.getMax(), bar.getProgress());
        assertTrue(splash.isFinishing());
        assertTrue(AppHost.texts(protocal.getWindow().getDecorView()).contains("同意"));
    }

    @Test
    public void agreeingStoresConsentAndConfigAndLaterStartsSkipTheQuestion() throws Exception {
        TabBarActivity first = host.startAndAgree();
        // The protocol key records consent; the decline test checks that it stays false there.
        assertTrue(SPUtils.getInstance().getBoolean("protocol", false));
        assertEquals(AppHost.server().url() + "page/privacy_policy", privacyUrl());

        // Finishing every activity ends this run, so the next launch starts from the stored state.
        for (Activity activity : host.activities) {
            activity.finish();
        }
        host.launchLauncher();
        // assertNotSame proves a new tab bar was started without asking again, rather than the
        // first one being found.
        assertNotSame(first, host.front(TabBarActivity.class));
    }

    @Test
    public void decliningLeavesTheApp() throws Exception {
        host.launchLauncher();
        host.front(ProtocalActivity.class).findViewById(R.id.btn_disagree).performClick();
        host.drive();
        assertNull(host.front());
        assertFalse(SPUtils.getInstance().getBoolean("protocol", false));
    }

    @Test
    public void webPageLoadsTheUrlItIsGiven() throws Exception {
        host.launchLauncher();
        ProtocalActivity protocal = host.front(ProtocalActivity.class);
        // An empty sysConfig string means the config has not arrived yet, and tv_privacy opens the
        // URL from that config.
        host.waitUntil("the sys config", () -> !SPUtils.getInstance().getString("sysConfig").isEmpty());
        protocal.findViewById(R.id.tv_privacy).performClick();
        WebView page = host.front(WebviewActivity.class).findViewById(R.id.wv_webview);
        assertEquals(privacyUrl(), shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void crashShowsTheCrashScreenWhoseRestartOpensTheTerms() throws Exception {
        TabBarActivity tabBar = host.startAndAgree();
        // An uncaught exception on a plain thread is enough to bring up the crash screen; join
        // waits until the thread has died.
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("boom");
        });
        crashing.start();
        crashing.join();
        DefaultErrorActivity crash = host.front(DefaultErrorActivity.class);
        assertTrue(tabBar.isFinishing());
        assertTrue(String.join("\n", AppHost.texts(crash.getWindow().getDecorView())).contains("IllegalStateException: boom"));

        // Only activities started after the restart tap are searched, via the subList from this
        // size onward.
        int before = host.activities.size();
        crash.findViewById(me.goldze.mvvmhabit.R.id.crash_error_restart).performClick();
        host.waitUntil("the terms screen", () -> host.activities.subList(before, host.activities.size()).stream().anyMatch(ProtocalActivity.class::isInstance));
        assertTrue(crash.isFinishing());
    }

    private interface Step {
        void run() throws Exception;
    }

    /**
     * Static, so the server restarted by one call is the one the next call stops, even across
     * tests; it is null until first use, when it is taken from AppHost.server().
     */
    private static ApiServer live;

    /** Runs the step with the API server down, then brings a server back at the same address. */
    private static void withoutServer(Step step) throws Exception {
        if (live == null) {
            live = AppHost.server();
        }
        live.stop();
        try {
            step.run();
        } finally {
            // Restarts on the same port in finally, so the URL the app already holds reaches a
            // server again even when the step fails.
            live = ApiServer.start(URI.create(live.url()).getPort());
        }
    }

    /**
     * Without the API server a first start stays on the terms until a config could be fetched;
     * a later start goes on with the stored one.
     */
    @Test
    public void startsWithoutTheServer() throws Exception {
        // On a first start with no server the config fetch fails with a toast, and agreeing fails
        // again and keeps the terms in front, though consent is already stored.
        withoutServer(() -> {
            host.launchLauncher();
            ProtocalActivity protocal = host.front(ProtocalActivity.class);
            host.waitUntil("the first error toast", () -> ShadowToast.showedToast("服务器异常，请稍后再试"));
            // Clears toasts so the next wait can only succeed on a toast caused by the agree tap.
            ShadowToast.reset();
            protocal.findViewById(R.id.btn_agree).performClick();
            host.waitUntil("the error toast", () -> ShadowToast.showedToast("服务器异常，请稍后再试"));
            assertSame(protocal, host.front());
            assertTrue(SPUtils.getInstance().getBoolean("protocol", false));
        });
        // With the server back, agreeing again goes on to the tab bar.
        host.front().findViewById(R.id.btn_agree).performClick();
        host.front(TabBarActivity.class);

        for (Activity activity : host.activities) {
            activity.finish();
        }
        // A later start with consent and a stored config reaches the tab bar even with no server.
        withoutServer(() -> {
            host.launchLauncher();
            host.front(TabBarActivity.class);
        });
    }
}
