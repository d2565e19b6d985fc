package com.oblevia.app;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import com.oblevia.app.ui.protocal.ProtocalActivity;
import com.oblevia.app.ui.tab_bar.activity.TabBarActivity;

/**
 * Starts the app in its host (README: the start command; not part of the test run). From a fresh
 * state it starts the launcher activity, agrees to the privacy terms (the one step it takes for
 * the user) and arrives at the home screen with the guest node list; each screen reached is
 * printed with its texts and saved as target/screens/&lt;n&gt;-&lt;name&gt;.png, and the latest toast
 * is printed at the end.
 */
@RunWith(RobolectricTestRunner.class)
// The screen is the screenshots' 720x1280 pixels, so the rows waited for are the rows saved.
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private int shown;

    @Test
    public void start() throws Exception {
        AppHost host = new AppHost();
        System.out.println("API stand-in at " + AppHost.server().url());
        show(host.launchLauncher());
        ProtocalActivity protocal = host.front(ProtocalActivity.class);
        show(protocal);
        protocal.findViewById(R.id.btn_agree).performClick();
        TabBarActivity tabBar = host.front(TabBarActivity.class);
        host.waitUntil("the guest node list", () -> {
            RecyclerView nodes = tabBar.findViewById(R.id.rc_nodes);
            return nodes != null && nodes.getAdapter() != null && nodes.getAdapter().getItemCount() > 0;
        });
        RecyclerView nodes = tabBar.findViewById(R.id.rc_nodes);
        host.waitUntil("the node icons", () -> AppHost.iconsShown(nodes));
        show(tabBar);
        System.out.println("latest toast: " + ShadowToast.getTextOfLatestToast());
    }

    private void show(Activity activity) throws Exception {
        File file = new File("target/screens/" + (++shown) + "-" + activity.getClass().getSimpleName() + ".png");
        AppHost.screenshot(activity, file);
        System.out.println("== " + activity.getClass().getSimpleName() + " (" + file + ")");
        for (String text : AppHost.texts(activity.getWindow().getDecorView())) {
            System.out.println("   " + text.replace('\n', ' '));
        }
    }
}
