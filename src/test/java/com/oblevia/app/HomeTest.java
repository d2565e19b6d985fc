/*
 * Drives the home screen, network tab, daily sign-in bar and online-service screens under
 * Robolectric through an AppHost, then checks what is shown, what is stored locally and what the
 * box reports. Each test starts the app, either as a guest through startAndAgree or signed in
 * through ConnectTest.user or ConnectTest.member. It taps views by their text with
 * ConnectTest.click and polls with host.waitUntil, because lists, dialogs and connection states
 * arrive after the tap. The private helpers read home rows, the network segment's visible list,
 * the latest dialog's text and view positions on screen. The host is closed after every test.
 */
package com.oblevia.app;

import static com.oblevia.app.ConnectTest.click;
import static com.oblevia.app.ConnectTest.homeRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apistub.ApiServer;
import com.flyco.tablayout.SegmentTabLayout;
import com.google.gson.Gson;
import com.oblevia.app.data.source.local.LocalDataSourceImpl;
import com.oblevia.app.entity.SysConfigEntity;
import com.oblevia.app.ui.customer.OnlineServiceActivity;
import com.oblevia.app.ui.tab_bar.activity.TabBarActivity;
import com.oblevia.app.ui.webview.WebviewActivity;
import com.oblevia.app.widget.SignInDialog;
import io.nekohasekai.libbox.Libbox;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * J3 guest home, J9 switch node, J10 network tab, J11 daily sign-in, J12 online service; then the
 * user-type and tier rules of switching and the reordering of the home list's history row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class HomeTest {
    /**
     * JUnit 4 builds a new instance for each test method, so every test gets its own host.
     */
    private final AppHost host = new AppHost();

    @After
    public void close() {
        // Runs after each test, including failed ones.
        host.close();
    }

    @Test
    public void guestHomeListsFreeNodes() throws Exception {
        TabBarActivity tab = host.startAndAgree();
        RecyclerView nodes = tab.findViewById(R.id.rc_nodes);
        // The guest list is filled after start-up, so the adapter may be null or empty at first;
        // the wait needs exactly three rows.
        host.waitUntil("the guest node list", () -> nodes.getAdapter() != null && nodes.getAdapter().getItemCount() == 3);
        // names reads only laid-out children, so it relies on the tall h1000dp screen set on the
        // class to lay out all three rows.
        assertEquals(List.of("香港 01", "日本 01", "新加坡 01"), names(nodes));
        // Icons load after the rows are bound, so they get a wait of their own.
        host.waitUntil("the home node icons", () -> AppHost.iconsShown(nodes));
        // Binding the VPN service starts nothing, so no box fails for want of a profile.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.rl_open_vpn).getVisibility());
        ConnectTest.status(host, tab, "未连接");
    }

    @Test
    public void switchNode() throws Exception {
        // Granted only in tests that start the VPN; tests that never connect skip it.
        shadowOf(host.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        TabBarActivity tab = ConnectTest.member(host, "13900000901", 1);
        // Stopped: a home row starts the VPN with that node, marked selected.
        click(tab.findViewById(R.id.rc_nodes), "日本 01");
        // The system's VPN consent step must be passed before the status can reach the connected
        // text.
        ConnectTest.consent(host, tab);
        ConnectTest.status(host, tab, "已建立连接");
        // The box's selection is compared by full tag, for example name, tier 0 and the JP icon
        // address, joined by tag().
        host.waitUntil("日本 01 in the box", () -> tag("日本 01", 0, "JP").equals(ConnectTest.selected()));
        // The tapped row is now at index 0; isSelect is an observable flag read through get().
        assertTrue(homeRow(tab, 0).isSelect.get());
        assertEquals("日本 01", homeRow(tab, 0).nodeName);

        // Running: a VIP row on the network tab switches the box to it, saved as history.
        click(tab.getWindow().getDecorView(), "网络");
        // networkList waits until the shown segment's list has rows.
        click(networkList(tab), "美国 VIP");
        host.waitUntil("美国 VIP in the box", () -> tag("美国 VIP", 1, "US").equals(ConnectTest.selected()));
        // The saved history node carries the same tier-1 tag as the box's selection.
        assertEquals(tag("美国 VIP", 1, "US"), LocalDataSourceImpl.getInstance().getHistoryNetworkNode().getTag());
        // Back on home the history row leads, selected.
        assertTrue(tab.findViewById(R.id.rc_nodes).isShown());
        // Once a VIP node is history, the home list gains a history row at the front.
        assertTrue(homeRow(tab, 0).isHistoryNodes);
        assertEquals("美国 VIP", homeRow(tab, 0).nodeName);
        assertTrue(homeRow(tab, 0).isSelect.get());
    }

    @Test
    public void freeUserCannotSwitch() throws Exception {
        // A plain user gets the same VIP_TEXT refusal from a home row and from a VIP network row.
        TabBarActivity tab = ConnectTest.user(host, "13900000902");
        click(tab.findViewById(R.id.rc_nodes), "香港 01");
        // dialogText dismisses the dialog, so the next call sees a showing dialog only if the
        // second tap opens a new one.
        assertEquals(VIP_TEXT, dialogText());
        click(tab.getWindow().getDecorView(), "网络");
        click(networkList(tab), "香港 VIP");
        assertEquals(VIP_TEXT, dialogText());
        assertNull(LocalDataSourceImpl.getInstance().getHistoryNetworkNode());
        // No service intent was started, so neither refusal reached the VPN.
        assertNull(shadowOf(host.app).peekNextStartedService());
    }

    @Test
    public void vipSwitchRulesAndHistoryRow() throws Exception {
        TabBarActivity tab = ConnectTest.member(host, "13900000903", 1);
        View window = tab.getWindow().getDecorView();
        click(window, "网络");
        click(networkList(tab), "日本 VIP");
        // The history row leads the home list; tapping it opens its segment on the network tab.
        assertEquals(List.of("日本 VIP", "香港 01", "日本 01", "新加坡 01"), homeNames(tab));
        assertTrue(homeRow(tab, 0).isHistoryNodes);
        click(window, "网络");
        click(window, "SVIP");
        click(networkList(tab), "英国 SVIP");
        // This member may use VIP rows but not SVIP ones; the refusal leaves the saved history
        // node as it was.
        assertEquals("该线路为SVIP专属线路，升级SVIP后可使用", dialogText());
        assertEquals(tag("日本 VIP", 1, "JP"), LocalDataSourceImpl.getInstance().getHistoryNetworkNode().getTag());
        click(window, "首页");
        click(tab.findViewById(R.id.rc_nodes), "日本 VIP");
        // Tapping the history row moves to the network tab and selects segment 0, the VIP list;
        // the wait covers the segment change landing after the click.
        host.waitUntil("the VIP segment", () -> ((SegmentTabLayout) tab.findViewById(R.id.tl_5)).getCurrentTab() == 0);
        assertTrue(networkList(tab).isShown());

        // A tier-0 pick drops the history row and moves the pick to the front.
        click(window, "首页");
        click(tab.findViewById(R.id.rc_nodes), "新加坡 01");
        // The history row is dropped and the pick moves to the front while the others keep their
        // order: before it was VIP history, 香港, 日本, 新加坡; after it is 新加坡, 香港, 日本.
        assertEquals(List.of("新加坡 01", "香港 01", "日本 01"), homeNames(tab));
        assertTrue(homeRow(tab, 0).isSelect.get());
        assertNull(LocalDataSourceImpl.getInstance().getHistoryNetworkNode());
    }

    @Test
    public void networkTabSegmentsAndModeSwitch() throws Exception {
        shadowOf(host.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        TabBarActivity tab = ConnectTest.member(host, "13900001001", 1);
        click(tab.getWindow().getDecorView(), "网络");
        // The VIP segment is the one shown first.
        assertEquals(List.of("香港 VIP", "日本 VIP", "美国 VIP"), names(networkList(tab)));
        host.waitUntil("the network node icons", () -> AppHost.iconsShown(networkList(tab)));
        click(tab.getWindow().getDecorView(), "SVIP");
        assertEquals(List.of("香港 SVIP", "台湾 SVIP", "英国 SVIP"), names(networkList(tab)));

        // The same view is reused after switching tabs back and forth.
        View modeSwitch = tab.findViewById(R.id.rl_switch);
        modeSwitch.performClick();
        assertEquals("连接网络后才能模式切换", ShadowToast.getTextOfLatestToast());
        // A default of -1 shows that no mode was stored by the refused tap.
        assertEquals(-1, SPUtils.getInstance().getInt("clashMode", -1));

        click(tab.getWindow().getDecorView(), "首页");
        tab.findViewById(R.id.rl_open_vpn).performClick();
        ConnectTest.consent(host, tab);
        ConnectTest.status(host, tab, "已建立连接");
        click(tab.getWindow().getDecorView(), "网络");
        // Each tap toggles the mode: the first stores 1 and sets the box to global, the second
        // stores 0 and sets it back to smart.
        modeSwitch.performClick();
        assertEquals("已切换全局模式", ShadowToast.getTextOfLatestToast());
        assertEquals(1, SPUtils.getInstance().getInt("clashMode", -1));
        assertEquals("全局代理", ConnectTest.box(Libbox.CommandClashMode));
        // The knob must move next to the label of the new mode, which is checked by on-screen
        // distance.
        assertEquals("全局", knobBeside(tab));
        modeSwitch.performClick();
        assertEquals("已切换智能模式", ShadowToast.getTextOfLatestToast());
        assertEquals(0, SPUtils.getInstance().getInt("clashMode", -1));
        assertEquals("海外代理", ConnectTest.box(Libbox.CommandClashMode));
        assertEquals("智能", knobBeside(tab));
    }

    @Test
    public void dailySignIn() throws Exception {
        TabBarActivity tab = ConnectTest.user(host, "13900001101");
        View signBar = tab.findViewById(R.id.rl_sign);
        host.waitUntil("the sign bar", signBar::isShown);
        // a sign-in lost on the network says so and keeps the bar
        ApiServer.drop("/v1/signIns");
        signBar.performClick();
        host.waitUntil("the error toast", () -> "服务器异常，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(signBar.isShown());
        ApiServer.drop();
        Thread.sleep(1600); // the bar ignores a tap within 1.5 s of the last
        signBar.performClick();
        host.waitUntil("the sign-in dialog", () -> signInDialog() != null);
        GridView days = signInDialog().findViewById(R.id.mGridView);
        // The grid always has seven day cells; the first shows day 1 and its reward.
        assertEquals(7, days.getAdapter().getCount());
        View first = days.getAdapter().getView(0, null, days);
        assertEquals(List.of("第1天", "30分钟"), AppHost.texts(first));
        // the grid recycles the signed day's cell for an unsigned one, which must look unsigned
        assertEquals(look(days.getAdapter().getView(1, null, days)), look(days.getAdapter().getView(1, first, days)));
        long id = LocalDataSourceImpl.getInstance().getLocalUserInfo().getUserInfoData().getId();
        host.waitUntil("the sign bar hidden", () -> signBar.getVisibility() == View.GONE);
        // The stored sign-in mark is 13 digits, a literal $, then the user's id, so another
        // account's mark does not match.
        assertTrue(SPUtils.getInstance().getString("signTime").matches("\\d{13}\\$" + id));
    }

    /** Rows replaced by a new node list stop their speed timers. */
    @Test
    public void replacedHomeRowsStopTheirTimers() throws Exception {
        TabBarActivity tab = host.startAndAgree();
        RecyclerView nodes = tab.findViewById(R.id.rc_nodes);
        host.waitUntil("the guest node list", () -> nodes.getAdapter() != null && nodes.getAdapter().getItemCount() == 3);
        // Taken after the guest rows are shown, so their timers are included in the count.
        long before = timerThreads();
        Object guestRow = homeRow(tab, 0);
        host.loginBySms("13900001102");
        // Compared by identity: the row object at index 0 changes once the user's list replaces
        // the guest's.
        host.waitUntil("the user's node list", () -> homeRow(tab, 0) != guestRow);
        // New rows may start timers of their own, so the total can drop back only if the replaced
        // rows end theirs.
        host.waitUntil("the replaced rows' timers stopped", () -> timerThreads() <= before);
    }

    private static long timerThreads() {
        // Counts live threads named with the Timer- prefix, which java.util.Timer gives to its
        // unnamed threads.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
    }

    @Test
    public void onlineService() throws Exception {
        TabBarActivity tab = ConnectTest.user(host, "13900001201");
        tab.findViewById(R.id.iv_online).performClick();
        OnlineServiceActivity service = host.front(OnlineServiceActivity.class);
        assertTrue(AppHost.texts(service.getWindow().getDecorView()).contains("联系电话：400-000-0000"));
        service.findViewById(R.id.ll_contact_us).performClick();
        WebviewActivity web = host.front(WebviewActivity.class);
        // The contact button opens the web screen with the server's online-service page as its url
        // extra.
        assertEquals(AppHost.server().url() + "page/online_service", web.getIntent().getStringExtra("url"));
        // Finishing the web screen brings the service screen back to the front before the
        // account-tab check.
        web.finish();

        // The account tab's row opens the same screen; with no address configured the button does nothing.
        click(tab.getWindow().getDecorView(), "我的");
        tab.findViewById(R.id.rl_online_service).performClick();
        OnlineServiceActivity again = host.front(OnlineServiceActivity.class);
        SysConfigEntity config = LocalDataSourceImpl.getInstance().getSysConfigInfo();
        // Clears the configured address and saves the config back as JSON, so the second service
        // screen finds no address.
        config.getSysConfigBean().setOnlineService("");
        LocalDataSourceImpl.getInstance().saveSysConfigInfo(new Gson().toJson(config));
        again.findViewById(R.id.ll_contact_us).performClick();
        host.drive();
        // host.drive runs pending work first; the same screen still in front shows that the tap
        // started nothing.
        assertEquals(again, host.front());
    }

    /**
     * One refusal text for free users, whether the pick is a home row or a VIP network row.
     */
    private static final String VIP_TEXT = "您的免费时长已用完，开通VIP后可继续使用";

    /** A node's tag as the API stand-in writes it: name, tier and icon address. */
    private static String tag(String name, int tier, String code) {
        // Builds name, tier and icon address joined by "||"; for example name, 1 and "US" give the
        // name, then 1, then the server url followed by icon/US.png.
        return name + "||" + tier + "||" + AppHost.server().url() + "icon/" + code + ".png";
    }

    private static String dialogText() {
        // Fails unless the latest dialog is still showing, so it cannot read a dialog already
        // dismissed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String text = ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString();
        dialog.dismiss();
        return text;
    }

    private static List<String> homeNames(TabBarActivity tab) {
        List<String> out = new ArrayList<>();
        // Reads rows through the adapter, not the laid-out children, so rows off screen are
        // counted too.
        for (int i = 0; i < ((RecyclerView) tab.findViewById(R.id.rc_nodes)).getAdapter().getItemCount(); i++) {
            out.add(homeRow(tab, i).nodeName);
        }
        return out;
    }

    /** A sign-in day cell's text colours and background. */
    private static List<Object> look(View cell) {
        Drawable background = cell.findViewById(R.id.ll_sign).getBackground();
        return List.of(((TextView) cell.findViewById(R.id.tv_no_day)).getCurrentTextColor(),
                ((TextView) cell.findViewById(R.id.tv_time)).getCurrentTextColor(),
                background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : background.getClass());
    }

    private static SignInDialog signInDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Returns null when no sign-in dialog is showing, which waitUntil treats as not yet.
            if (dialog instanceof SignInDialog && dialog.isShowing()) {
                return (SignInDialog) dialog;
            }
        }
        return null;
    }

    /** The node list of the segment shown on the network tab. */
    private RecyclerView networkList(TabBarActivity tab) {
        // A one-element array lets the lambda hand back the view it found.
        RecyclerView[] found = new RecyclerView[1];
        // Each segment has its own list_box, so only the shown one is matched, and only once it
        // has rows.
        host.waitUntil("the network list", () -> (found[0] = (RecyclerView) AppHost.find(tab.getWindow().getDecorView(),
                v -> v.getId() == R.id.list_box && v.isShown())) != null && found[0].getAdapter().getItemCount() > 0);
        return found[0];
    }

    /** The mode label nearer the mode switch's knob, once laid out. */
    private String knobBeside(TabBarActivity tab) {
        // Runs pending layout so the knob's position reflects the last toggle.
        host.drive();
        int knob = centerX(tab.findViewById(R.id.ll_circle));
        TextView global = tab.findViewById(R.id.tv_global);
        TextView smart = tab.findViewById(R.id.tv_zn);
        // The label with the nearer centre wins; a tie goes to the smart label because the test is
        // strict. For example, a knob at x 100 with the global label at 90 and the smart label at
        // 200 gives the global label.
        return (Math.abs(knob - centerX(global)) < Math.abs(knob - centerX(smart)) ? global : smart).getText().toString();
    }

    private static int centerX(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // Left edge on screen plus half the width; 40 wide at x 10 gives 30.
        return at[0] + view.getWidth() / 2;
    }

    /** The node names shown in a list, in order. */
    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Only laid-out children are read, so rows scrolled out of view are left out.
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        return out;
    }
}
