/*
 * Drives the account tab and the screens it opens under Robolectric: each test logs a new phone
 * number in through AppHost, opens the tab, taps rows and checks the activity started, the texts
 * shown, the toasts and the stored token. Orders are created, listed and deleted through the
 * repository from Injection, and the app's order list shows them, so the tests can set up or
 * change server state behind the UI. AppHost runs the main looper and launches what the app
 * starts; close() after each test destroys what is still alive.
 */
package com.oblevia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.oblevia.app.app.Injection;
import com.oblevia.app.data.AppRepository;
import com.oblevia.app.newprotocol.constant.Action;
import com.oblevia.app.ui.customer.OnlineServiceActivity;
import com.oblevia.app.ui.order.OrderActivity;
import com.oblevia.app.ui.share.ShareActivity;
import com.oblevia.app.ui.tab_bar.activity.TabBarActivity;
import com.oblevia.app.ui.webview.WebviewActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

/** J15 account tab, J16 share, J17 orders, and the activation-code and unknown-order rules. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Constructing AppHost starts the API server and sets the api.base.url property; being
     * declared before repository, this initializer runs first.
     */
    private final AppHost host = new AppHost();

    /**
     * Runs after every test so the activities and services of one test cannot act in the next.
     */
    @After
    public void close() {
        host.close();
    }
    /**
     * Used to read the logged-in user and to create, list and delete orders directly, without the
     * UI.
     */
    private final AppRepository repository = Injection.provideDemoRepository();
    /**
     * Set by mineTab; tabShown reads its fragments, so tabShown works only after mineTab.
     */
    private TabBarActivity tabBar;

    /** Logs in and opens the account tab. */
    private View mineTab(String phone) throws Exception {
        host.startAndAgree();
        tabBar = host.loginBySms(phone);
        // Tab index 3 is the account tab, whose fragment carries the tag "3".
        PurchaseTest.tab(tabBar, 3);
        // Lets the tab switch commit before the fragment is looked up by tag.
        host.drive();
        return tabBar.getSupportFragmentManager().findFragmentByTag("3").getView();
    }

    private boolean tabShown(int index) {
        // Fragments are tagged with their tab index as a string, e.g. index 2 gives tag "2";
        // isVisible is false for a hidden tab.
        return tabBar.getSupportFragmentManager().findFragmentByTag("" + index).isVisible();
    }

    /** Taps the row, checks the screen it starts and gives that screen's "url" extra. */
    private String opens(View page, int id, Class<?> screen) {
        page.findViewById(id).performClick();
        // Takes the oldest queued start, so this click's screen is checked and drive() will not
        // launch it later.
        Intent intent = shadowOf(host.app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Null for screens started without a url; callers that pass only the screen ignore it.
        return intent.getStringExtra("url");
    }

    private long userId() {
        // The id of the user saved locally at login.
        return repository.getLocalUserInfo().getUserInfoData().getId();
    }

    /** Opens the order list of a user with one VIP and then one SVIP order. */
    private SwipeMenuListView orders(String phone) throws Exception {
        View page = mineTab(phone);
        // blockingFirst waits for each server reply, so both orders exist before the list screen
        // loads them.
        repository.createOrder("1", "qrpay").blockingFirst();
        repository.createOrder("4", "qrpay").blockingFirst();
        page.findViewById(R.id.ll_order).performClick();
        SwipeMenuListView list = host.front(OrderActivity.class).findViewById(R.id.list_box);
        // The list loads over the network on a real thread, hence the wait.
        host.waitUntil("two rows", () -> list.getChildCount() == 2);
        return list;
    }

    /** Swipes the row open and taps its delete button. */
    private static void swipeDelete(SwipeMenuListView list, int position) {
        list.smoothOpenMenu(position);
        // Child 1 of the opened row is its menu and child 0 of that the delete button; the text
        // check fails early if that layout changes.
        TextView delete = (TextView) ((ViewGroup) ((ViewGroup) list.getChildAt(position)).getChildAt(1)).getChildAt(0);
        assertEquals("删 除", delete.getText().toString());
        delete.performClick();
    }

    @Test
    public void account_userInfoCopyIdLinksAndLogout() throws Exception {
        View page = mineTab("13600000011");
        long id = userId();
        // A new account has no paid time, so the expiry label shows the expired text.
        assertTrue(AppHost.texts(page).containsAll(List.of("13600000011", "ID：" + id, "到期时间：已到期")));
        page.findViewById(R.id.tv_copy).performClick();
        // The copy holds the bare id, without the "ID：" prefix shown on screen.
        assertEquals(String.valueOf(id), PurchaseTest.clipboard(host.app));

        // The web pages live under /page/ on the API server, so the expected URLs follow its port.
        String pages = AppHost.server().url() + "page/";
        assertEquals(pages + "website", opens(page, R.id.rl_gf_addr, WebviewActivity.class));
        assertEquals(pages + "privacy_policy", opens(page, R.id.rl_privacy, WebviewActivity.class));
        assertEquals(pages + "user_agreement", opens(page, R.id.rl_user_protocol, WebviewActivity.class));
        opens(page, R.id.ll_share, ShareActivity.class);
        opens(page, R.id.ll_order, OrderActivity.class);
        opens(page, R.id.rl_online_service, OnlineServiceActivity.class);
        // These two rows switch tabs inside TabBarActivity instead of starting a screen, so
        // drive() commits the switch before the check.
        page.findViewById(R.id.rl_vip_charge).performClick();
        host.drive();
        assertTrue(tabShown(2));
        page.findViewById(R.id.ll_change_addr).performClick();
        host.drive();
        assertTrue(tabShown(1));

        PurchaseTest.tab(tabBar, 3);
        host.drive();
        page.findViewById(R.id.rl_exit_layout).performClick();
        PurchaseTest.dialogShowing(host, "确定退出账号吗?").findViewById(R.id.rl_sure).performClick();
        // Logout goes over the network, so the test waits for its toast.
        host.waitUntil("the logout", () -> ShadowToast.showedToast("退出登录成功"));
        assertEquals("", SPUtils.getToken());
        // Logout also broadcasts SERVICE_CLOSE and returns to tab 0.
        assertTrue(shadowOf(host.app).getBroadcastIntents().stream().anyMatch(i -> Action.SERVICE_CLOSE.equals(i.getAction())));
        assertTrue(tabShown(0));
    }

    @Test
    public void share_linkWithItsQrCodeAndCopy() throws Exception {
        mineTab("13600000012").findViewById(R.id.ll_share).performClick();
        ShareActivity share = host.front(ShareActivity.class);
        // The invite link is the server URL plus the user's id as code.
        String link = AppHost.server().url() + "share?code=" + userId();
        TextView shown = share.findViewById(R.id.tv_link);
        host.waitUntil("the share info", () -> link.equals(shown.getText().toString()));
        // A new user has invited nobody.
        assertEquals("已邀请 0 人", ((TextView) share.findViewById(R.id.tv_share_text)).getText().toString());
        // The QR image decodes to the same link as the text.
        assertEquals(link, PurchaseTest.decode(share.findViewById(R.id.img_qrcode)));
        share.findViewById(R.id.btn_copy).performClick();
        assertEquals(link, PurchaseTest.clipboard(share));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void orders_rowsWithBadges_swipeDeleteClearAllAndRecharge() throws Exception {
        SwipeMenuListView list = orders("13600000013");
        OrderActivity orders = (OrderActivity) host.front();
        // Row 0 is the SVIP order, created second: the list shows the newer order first; its first
        // text is the order number.
        String svipRow = AppHost.texts(list.getChildAt(0)).get(0);
        assertTrue(svipRow, svipRow.matches("订单编号：\\d+"));
        assertEquals(R.mipmap.ic_ssvip, shadowOf(AppHost.first(list.getChildAt(0), ImageView.class).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.node_vip, shadowOf(AppHost.first(list.getChildAt(1), ImageView.class).getDrawable()).getCreatedFromResId());

        // Deleting row 1, the VIP order, leaves the SVIP row at index 0.
        swipeDelete(list, 1);
        host.waitUntil("one row", () -> list.getChildCount() == 1);
        assertEquals(svipRow, AppHost.texts(list.getChildAt(0)).get(0));

        orders.findViewById(R.id.btn_clear).performClick();
        View empty = orders.findViewById(R.id.mEmptyView);
        host.waitUntil("the empty view", () -> empty.getVisibility() == View.VISIBLE);
        // Clearing empties the list on the server too, not only on screen.
        assertTrue(repository.orderList().blockingFirst().getResult().getDatas().isEmpty());
        // The empty view's pay button closes the order screen and shows tab 2, the same tab
        // rl_vip_charge opens.
        empty.findViewById(R.id.btn_pay).performClick();
        host.drive();
        assertTrue(orders.isFinishing());
        assertTrue(host.front() == tabBar && tabShown(2));
    }

    @Test
    public void activationCodeLengthCheck_serverRefusal_andAccountDeletion() throws Exception {
        View page = mineTab("13600000014");
        page.findViewById(R.id.rl_jhmjh).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText code = dialog.findViewById(R.id.code);
        // Empty input and lengths 35 and 37, on either side of 36, each give a toast while the
        // dialog stays open and nothing is sent.
        for (String[] c : new String[][]{{"", "请输入激活码"}, {"x".repeat(35), "请输入36位的激活码"}, {"x".repeat(37), "请输入36位的激活码"}}) {
            code.setText(c[0]);
            dialog.findViewById(R.id.btn_agree).performClick();
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
            assertTrue(dialog.isShowing());
        }
        // 36 characters pass the local check, so the dialog closes and the server's refusal
        // arrives as a toast.
        code.setText("123e4567-e89b-12d3-a456-426614174000");
        dialog.findViewById(R.id.btn_agree).performClick();
        assertFalse(dialog.isShowing());
        host.waitUntil("the refusal", () -> "激活码无效".equals(ShadowToast.getTextOfLatestToast()));

        page.findViewById(R.id.rl_exit).performClick();
        PurchaseTest.dialogShowing(host, "确定注销账号吗?").findViewById(R.id.rl_sure).performClick();
        host.waitUntil("the deletion", () -> "注销账号成功".equals(ShadowToast.getTextOfLatestToast()));
        // Deleting the account clears the stored token as logout does.
        assertEquals("", SPUtils.getToken());
    }

    @Test
    public void orderListLostOnTheNetwork_closesItsDialog() throws Exception {
        View page = mineTab("13600000016");
        // Requests to the order list are dropped: the error toast must show and the loading dialog
        // close.
        host.lostOnTheNetwork("/v1/getOrderList", page.findViewById(R.id.ll_order), "系统异常，请稍后再试");
        // The order screen still opens, showing the failure rather than going back.
        host.front(OrderActivity.class);
    }

    @Test
    public void deletingAnOrderGoneFromTheServer_isRefusedAndTheRowStays() throws Exception {
        SwipeMenuListView list = orders("13600000015");
        // Removes on the server the order listed second, so the row still shown at position 1 no
        // longer exists there.
        long id = repository.orderList().blockingFirst().getResult().getDatas().get(1).getId();
        assertTrue(repository.deleteOrder(id).blockingFirst().isOk());
        swipeDelete(list, 1);
        host.waitUntil("the refusal", () -> "订单删除失败".equals(ShadowToast.getTextOfLatestToast()));
        // The refused delete leaves both rows in the adapter.
        assertEquals(2, list.getAdapter().getCount());
    }
}
