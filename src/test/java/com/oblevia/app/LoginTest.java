/*
 * Tests login under Robolectric through an AppHost. While signed out, gated entries such as the
 * bottom tabs, the sign bar and the connect button open the one-tap page when the device has a
 * line number, and open LoginActivity when it does not. SMS, password and visitor login are driven
 * from LoginActivity. Each test sets the line number through start, taps views, and checks the
 * stored token, the local user info, the imported profile list and which activity is in front.
 * Network failures are caused with host.lostOnTheNetwork, which expects the shared server-error
 * toast.
 */
package com.oblevia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apistub.ApiServer;
import com.oblevia.app.data.source.local.LocalDataSourceImpl;
import com.oblevia.app.newprotocol.database.Profile;
import com.oblevia.app.newprotocol.database.ProfileManager;
import com.oblevia.app.ui.login.LoginActivity;
import com.oblevia.app.ui.order.OrderActivity;
import com.oblevia.app.ui.tab_bar.activity.TabBarActivity;
import com.umeng.umverify.UMLoginActivity;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/** Login: the gate with one-tap sign-in, SMS, password and visitor login, and token expiry. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * JUnit makes a new instance per test, so every test has its own host, closed in close().
     */
    private final AppHost host = new AppHost();

    @After
    public void close() {
        host.close();
    }

    /** Gives the device a phone number (the one-tap stand-in needs it) and starts the app. */
    private TabBarActivity start(String phone) throws Exception {
        // Set before the app starts; an empty number sends the gate to LoginActivity, as
        // gateWithoutDeviceNumberOpensLoginActivity shows.
        shadowOf(host.app.getSystemService(TelephonyManager.class)).setLine1Number(phone);
        return host.startAndAgree();
    }

    /** Taps a bottom tab as the user does. */
    private static void tapTab(TabBarActivity tabBar, int index) {
        // The first child of the first PageNavigationView holds the tab items, and index picks
        // among its children.
        ViewGroup row = (ViewGroup) AppHost.first(tabBar.getWindow().getDecorView(), PageNavigationView.class).getChildAt(0);
        row.getChildAt(index).performClick();
    }

    private static View byText(View root, String text) {
        // Matches only the whole text, so a label that merely contains it is skipped.
        return AppHost.find(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    private void waitToast(String text) {
        // Toasts from server answers arrive after the tap, so they are polled rather than read at
        // once.
        host.waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A request lost on the network: its dialog closes and the server error is shown. */
    private void lostOnTheNetwork(String path, View button) {
        // Every lost request in these tests expects the same server-error toast.
        host.lostOnTheNetwork(path, button, "服务器异常，请稍后再试");
    }

    /**
     * The password field takes the SMS code or the password, depending on the mode the page is in.
     */
    private static void type(LoginActivity login, String phone, String secret, boolean agree) {
        ((EditText) login.findViewById(R.id.username)).setText(phone);
        ((EditText) login.findViewById(R.id.password)).setText(secret);
        // The first checkbox on the page is the agreement box that login requires.
        AppHost.first(login.getWindow().getDecorView(), CheckBox.class).setChecked(agree);
    }

    @Test
    public void oneTapLoginFromTheGate() throws Exception {
        TabBarActivity tabBar = start("13800000401");
        tapTab(tabBar, 3);
        UMLoginActivity page = host.front(UMLoginActivity.class);
        // The page shows the line number masked, keeping the first three and the last four digits.
        assertTrue(AppHost.texts(page.getWindow().getDecorView()).contains("138****0401"));
        ((Button) byText(page.getWindow().getDecorView(), "本机号码一键登录")).performClick();
        // The token is stored after the one-tap request answers, so the test waits for it.
        host.waitUntil("a token", () -> !SPUtils.getToken().isEmpty());
        assertEquals("13800000401", LocalDataSourceImpl.getInstance().getLocalUserInfo().getUserInfoData().getPhoneNumber());
        assertEquals("13800000401", LocalDataSourceImpl.getInstance().getUserName());
        // Login also imports a subscription profile whose remote URL is the server's sub?key=
        // address.
        host.waitUntil("the subscription imported", () -> !ProfileManager.INSTANCE.list().isEmpty());
        Profile profile = ProfileManager.INSTANCE.list().get(0);
        assertTrue(profile.getTyped().getRemoteURL().startsWith(AppHost.server().url() + "sub?key="));
        assertTrue(page.isFinishing());
        assertEquals(tabBar, host.front());
        TextView expiry = tabBar.findViewById(R.id.tv_expire_data);
        // The expiry text on the home screen is filled from the user info fetched after login.
        assertFalse(expiry.getText().toString().isEmpty());
    }

    @Test
    public void oneTapLoginLostOnTheNetwork() throws Exception {
        TabBarActivity tabBar = start("13800000408");
        tapTab(tabBar, 3);
        UMLoginActivity page = host.front(UMLoginActivity.class);
        lostOnTheNetwork("/v1/onekeyLogin", byText(page.getWindow().getDecorView(), "本机号码一键登录"));
        // The failed one-tap request must leave no token behind.
        assertTrue(SPUtils.getToken().isEmpty());
    }

    @Test
    public void oneTapPageSwitchOpensLoginActivity() throws Exception {
        TabBarActivity tabBar = start("13800000402");
        // The sign bar is gated as well and opens the one-tap page.
        tabBar.findViewById(R.id.rl_sign).performClick();
        UMLoginActivity page = host.front(UMLoginActivity.class);
        byText(page.getWindow().getDecorView(), "更换手机号").performClick();
        host.front(LoginActivity.class);
        // Switching the number finishes the one-tap page and opens LoginActivity without logging
        // in.
        assertTrue(page.isFinishing());
        assertTrue(SPUtils.getToken().isEmpty());
    }

    @Test
    public void gateEntriesAndLeavingThePage() throws Exception {
        TabBarActivity tabBar = start("13800000406");
        tapTab(tabBar, 1);
        UMLoginActivity page = host.front(UMLoginActivity.class);
        // No fragment tagged "1" exists, so a gated tab opens the gate instead of switching.
        assertNull(tabBar.getSupportFragmentManager().findFragmentByTag("1"));
        page.onBackPressed();
        // Backing out of the one-tap page shows the failure toast and finishes the page.
        assertEquals("一键登录失败，建议更换其他登陆方式", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
        host.waitUntil("the connect button", () -> tabBar.findViewById(R.id.rl_open_vpn).getVisibility() == View.VISIBLE);
        // The connect button is gated too, so the page opens again while no token is stored.
        tabBar.findViewById(R.id.rl_open_vpn).performClick();
        host.front(UMLoginActivity.class);
        assertTrue(SPUtils.getToken().isEmpty());
    }

    @Test
    public void gateWithoutDeviceNumberOpensLoginActivity() throws Exception {
        TabBarActivity tabBar = start("");
        tapTab(tabBar, 2);
        host.front(LoginActivity.class);
    }

    @Test
    public void smsLogin() throws Exception {
        start("");
        // Opened directly, so the gate is not needed to reach the form.
        LoginActivity login = host.launch(LoginActivity.class, new Intent(host.app, LoginActivity.class));
        type(login, "13800000403", "", true);
        TextView send = login.findViewById(R.id.tv_ver);
        send.performClick();
        waitToast("发送成功！");
        // After sending, the button shows a seconds countdown and is disabled.
        assertTrue(send.getText().toString().matches("\\d+s"));
        assertFalse(send.isEnabled());
        // Advancing the main looper 61 s ends the countdown, which then restores the label and
        // re-enables the button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", send.getText().toString());
        assertTrue(send.isEnabled());
        ((EditText) login.findViewById(R.id.password)).setText(ApiServer.lastCode("13800000403"));
        login.findViewById(R.id.login).performClick();
        TabBarActivity tabBar = host.front(TabBarActivity.class);
        assertFalse(SPUtils.getToken().isEmpty());
        assertEquals("13800000403", LocalDataSourceImpl.getInstance().getLocalUserInfo().getUserInfoData().getPhoneNumber());
        host.waitUntil("the subscription imported", () -> !ProfileManager.INSTANCE.list().isEmpty());
        assertEquals(tabBar, host.front());
    }

    @Test
    public void passwordLogin() throws Exception {
        start("");
        LoginActivity login = host.launch(LoginActivity.class, new Intent(host.app, LoginActivity.class));
        // Switches the page into password mode before typing.
        login.findViewById(R.id.tv_p_login).performClick();
        type(login, "13800138000", "pass1234", true);
        login.findViewById(R.id.login).performClick();
        host.front(TabBarActivity.class);
        assertFalse(SPUtils.getToken().isEmpty());
        assertEquals("13800138000", LocalDataSourceImpl.getInstance().getLocalUserInfo().getUserInfoData().getPhoneNumber());
        // Password login also stores the password locally.
        assertEquals("pass1234", LocalDataSourceImpl.getInstance().getPassword());
        assertTrue(login.isFinishing());
    }

    @Test
    public void visitorLogin() throws Exception {
        start("");
        LoginActivity login = host.launch(LoginActivity.class, new Intent(host.app, LoginActivity.class));
        byText(login.getWindow().getDecorView(), "游客登录").performClick();
        host.front(TabBarActivity.class);
        // A visitor login stores a generated visitor name with this prefix.
        assertTrue(LocalDataSourceImpl.getInstance().getYouKeUserName().startsWith("游客"));
        assertEquals("登录成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isFinishing());
    }

    /** Each login request lost on the network; then a token whose user info was lost. */
    @Test
    public void loginRequestsLostOnTheNetwork() throws Exception {
        TabBarActivity tabBar = start("13800000407");
        LoginActivity login = host.launch(LoginActivity.class, new Intent(host.app, LoginActivity.class));
        // Each request is lost in turn; after every failure the form is still usable for the next
        // one.
        lostOnTheNetwork("/v1/youkeLogin", byText(login.getWindow().getDecorView(), "游客登录"));
        type(login, "13800000407", "", true);
        lostOnTheNetwork("/v1/sendCode", login.findViewById(R.id.tv_ver));
        type(login, "13800000407", "123456", true);
        lostOnTheNetwork("/v1/codeLogin", login.findViewById(R.id.login));
        login.findViewById(R.id.tv_p_login).performClick();
        type(login, "13800138000", "pass1234", true);
        // The page stays in front after a lost password login.
        lostOnTheNetwork("/v1/logins", login.findViewById(R.id.login));
        assertEquals(login, host.front());
        // The same password login now passes /v1/logins but loses /v1/personInfo, leaving a token
        // with no user info.
        lostOnTheNetwork("/v1/personInfo", login.findViewById(R.id.login));
        assertEquals(login, host.front());
        assertFalse(SPUtils.getToken().isEmpty());
        assertNull(LocalDataSourceImpl.getInstance().getLocalUserInfo());

        // Without user info the account's copy row does nothing and connecting offers login.
        login.onBackPressed();
        tapTab(tabBar, 3);
        host.drive();
        // Copy on the account tab needs user info; this tap only has to leave the app running.
        tabBar.findViewById(R.id.tv_copy).performClick();
        tapTab(tabBar, 0);
        host.waitUntil("the connect button", () -> tabBar.findViewById(R.id.rl_open_vpn).isShown());
        // With no user info, connecting is treated as signed out and opens the gate.
        tabBar.findViewById(R.id.rl_open_vpn).performClick();
        host.front(UMLoginActivity.class);
    }

    @Test
    public void expiredTokenClearsItOffersLoginAndClosesOrders() throws Exception {
        TabBarActivity tabBar = start("13800000404");
        // A token the server will refuse; opening orders then makes a request with it.
        SPUtils.getInstance().put("token", "expired");
        OrderActivity orders = host.launch(OrderActivity.class, new Intent(host.app, OrderActivity.class));
        host.front(UMLoginActivity.class);
        assertTrue(SPUtils.getToken().isEmpty());
        // The refusal clears the token and the user info, finishes the orders screen and opens the
        // gate.
        assertTrue(orders.isFinishing());
        assertNull(LocalDataSourceImpl.getInstance().getLocalUserInfo());
    }

    @Test
    public void loginRefusals() throws Exception {
        start("");
        LoginActivity login = host.launch(LoginActivity.class, new Intent(host.app, LoginActivity.class));
        type(login, "", "", true);
        // Sending a code with an empty phone is refused before any request.
        login.findViewById(R.id.tv_ver).performClick();
        assertEquals("请输入手机号！", ShadowToast.getTextOfLatestToast());
        type(login, "13800000405", "123456", false);
        login.findViewById(R.id.login).performClick();
        // With the agreement box unticked, login is refused before the fields are checked.
        assertEquals("请阅读协议！", ShadowToast.getTextOfLatestToast());
        // agreeing on the terms sheet counts as reading them
        byText(login.getWindow().getDecorView(), "《用户协议》").performClick();
        host.drive();
        // Agreeing on the terms sheet ticks the agreement, so the next refusal comes from the
        // empty account field.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
        ((EditText) login.findViewById(R.id.username)).setText("");
        login.findViewById(R.id.login).performClick();
        assertEquals("请输入账号！", ShadowToast.getTextOfLatestToast());
        type(login, "13800000405", "", true);
        login.findViewById(R.id.login).performClick();
        // An empty code is refused on the client.
        assertEquals("请输入验证码！", ShadowToast.getTextOfLatestToast());
        // a code the SMS gateway never sent: the server's answer is shown
        type(login, "13800000405", "000000", true);
        login.findViewById(R.id.login).performClick();
        // A code never sent is refused by the server, and its message is shown as the toast.
        waitToast("验证码错误");
        // a wrong password on the password tab
        login.findViewById(R.id.tv_p_login).performClick();
        type(login, "13800138000", "", true);
        login.findViewById(R.id.login).performClick();
        assertEquals("请输入密码！", ShadowToast.getTextOfLatestToast());
        type(login, "13800138000", "wrong", true);
        login.findViewById(R.id.login).performClick();
        // A wrong password gets the server's refusal text; no token is stored and the form stays
        // in front.
        waitToast("账号或密码错误");
        assertTrue(SPUtils.getToken().isEmpty());
        assertEquals(login, host.front());
    }
}
