/*
 * Robolectric tests of buying a membership on the recharge tab, and of the order-status rule
 * behind it. Each test works against its own AppHost: it starts the app, agrees to the terms and
 * logs in by SMS, then opens bottom tab 2 and waits for the asynchronously loaded plans and pay
 * channels. The web-pay path places an order and reads its number from the browser intent. It then
 * marks that order paid on the ApiServer stub, and the return to the tab bar must show 支付成功 and a
 * refreshed paid user. The QR path checks PayActivity's price, QR code and copy link, and an
 * unpaid return must show 支付失败. The static helpers tab, dialogShowing, decode and clipboard carry
 * no state and only read views, dialogs and services.
 */
package com.oblevia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apistub.ApiServer;
import com.oblevia.app.app.Injection;
import com.oblevia.app.ui.pay.PayActivity;
import com.oblevia.app.ui.tab_bar.activity.TabBarActivity;
import com.oblevia.app.ui.tab_bar.viewmodel.ComboViewModel;

/** J13 buy VIP, J14 pay by QR, and the order-status rule they rest on. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own host.
     */
    private final AppHost host = new AppHost();

    /**
     * Runs after every test, including one that fails an assertion, so host.close is always
     * reached.
     */
    @After
    public void close() {
        host.close();
    }
    /**
     * Set by rechargeTab or directly by a test, because tab() and host.returnTo later need this
     * same activity.
     */
    private TabBarActivity tabBar;

    /** Logs in, opens the recharge tab and waits for its plans and pay channels. */
    private View rechargeTab(String phone) throws Exception {
        host.startAndAgree();
        tabBar = host.loginBySms(phone);
        tab(tabBar, 2);
        host.drive();
        // The fragment is looked up by the tag "2", the same index that was just tapped in the
        // bottom bar.
        View page = tabBar.getSupportFragmentManager().findFragmentByTag("2").getView();
        // Plans and channels come from the API asynchronously; 4 children in ll_vip2 plus an
        // adapter on mPayList is taken as the sign that both loads are done.
        host.waitUntil("plans and channels", () -> ((ViewGroup) page.findViewById(R.id.ll_vip2)).getChildCount() == 4
                && ((GridView) page.findViewById(R.id.mPayList)).getAdapter() != null);
        return page;
    }

    /**
     * The bar's first child holds the tab views, so index counts from 0 among them; these tests
     * use 2 for recharge and 3 for the tab with tv_end_time.
     */
    static void tab(TabBarActivity tabBar, int index) {
        ((ViewGroup) ((ViewGroup) tabBar.findViewById(R.id.pager_bottom_tab)).getChildAt(0)).getChildAt(index).performClick();
    }

    /** Waits for a shown dialog with the text. */
    static Dialog dialogShowing(AppHost host, String text) {
        // A one-slot array lets the lambda hand back its find, since captured locals must be
        // effectively final.
        Dialog[] found = new Dialog[1];
        host.waitUntil("dialog " + text, () -> {
            // Every shown dialog is scanned, so when several hold the text the last one in the
            // list is returned.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && AppHost.texts(d.getWindow().getDecorView()).contains(text)) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The text a QR code bitmap holds. */
    static String decode(ImageView image) throws Exception {
        // Expects a BitmapDrawable, or the cast throws; the QR test first waits for one before
        // calling this.
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // Pixels are read row by row with a stride equal to the width, the layout
        // RGBLuminanceSource expects.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // QRCodeReader throws when it finds no code, which fails the calling test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    static String clipboard(Context context) {
        // Takes the text of the primary clip's first item; with nothing copied the chain throws
        // and the test fails.
        return ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void buyVip_planChannelAndAgreementDialogOrderAPayPageAndPaidUserIsRefreshed() throws Exception {
        View page = rechargeTab("13600000001");
        List<String> vip = AppHost.texts(page.findViewById(R.id.ll_vip1));
        List<String> svip = AppHost.texts(page.findViewById(R.id.ll_vip2));
        // ll_vip1 must hold the VIP plans with their prices and bonus days; the next assertion
        // checks that no SVIP plan appears among them.
        assertTrue(vip.containsAll(List.of("VIP月卡", "¥ 19.90", "VIP季卡", "随机赠送3-7天", "VIP年卡")));
        assertFalse(vip.contains("SVIP月卡"));
        assertTrue(svip.containsAll(List.of("SVIP月卡", "SVIP季卡", "¥ 259.00", "随机赠送10-30天")));
        GridView channels = page.findViewById(R.id.mPayList);
        // Three channels are expected, and position 1 must be 网页支付, the one chosen below.
        assertEquals(3, channels.getAdapter().getCount());
        assertTrue(AppHost.texts(channels.getAdapter().getView(1, null, channels)).contains("网页支付"));

        ((ViewGroup) page.findViewById(R.id.ll_vip1)).getChildAt(2).findViewById(R.id.rl_item).performClick();
        // The view argument is null, so only position and id 1 reach the grid's item click
        // listener.
        channels.performItemClick(null, 1, 1);
        // The QR test shows the agreement starts ticked, so this click unticks it, and the pay tap
        // then brings up the agreement dialog instead of paying at once.
        AppHost.first(page, CheckBox.class).performClick();
        page.findViewById(R.id.btn_pay).performClick();
        Dialog agreement = dialogShowing(host, "已阅读并同意会员服务协议");
        // The dialog must show the agreement page URL on the API stub.
        assertTrue(AppHost.texts(agreement.getWindow().getDecorView()).contains(AppHost.server().url() + "page/vip_agreement"));
        agreement.findViewById(R.id.rl_sure).performClick();

        // Idles the main looper every 10 ms for up to 30 s until an activity start is recorded; if
        // none comes, browser stays null and the next line throws.
        Intent browser = null;
        for (long end = System.currentTimeMillis() + 30000; browser == null && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            browser = shadowOf(host.app).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The order number is read from the URL, and the next line then requires the whole URL to
        // be exactly the server's pay?order_no= form.
        String orderNo = browser.getData().getQueryParameter("order_no");
        assertEquals(AppHost.server().url() + "pay?order_no=" + orderNo, browser.getDataString());

        // True means the stub server knew the order; marking it paid is what the status check
        // after the return reports.
        assertTrue(ApiServer.markPaid(orderNo));
        // Returning to the tab bar is what leads to the 支付成功 dialog awaited next.
        host.returnTo(tabBar);
        dialogShowing(host, "支付成功");
        // Integer.valueOf(1).equals is used so that a null user type keeps the wait going instead
        // of throwing.
        host.waitUntil("the refreshed user", () -> Integer.valueOf(1).equals(
                Injection.provideDemoRepository().getLocalUserInfo().getUserInfoData().getUserType()));
        tab(tabBar, 3);
        host.drive();
        TextView endTime = tabBar.findViewById(R.id.tv_end_time);
        // The end time must start with a four-digit year right after the label; the text is the
        // failure message.
        assertTrue(endTime.getText().toString(), endTime.getText().toString().matches("到期时间：\\d{4}-.*"));
    }

    @Test
    public void payTappedBeforeAnyPayChannel_doesNothing() throws Exception {
        // With the pay-list endpoint dropped no channel ever loads, so the page waits only for the
        // plans.
        ApiServer.drop("/v1/payList");
        host.startAndAgree();
        tabBar = host.loginBySms("13600000004");
        tab(tabBar, 2);
        host.drive();
        View page = tabBar.getSupportFragmentManager().findFragmentByTag("2").getView();
        host.waitUntil("the plans", () -> ((ViewGroup) page.findViewById(R.id.ll_vip2)).getChildCount() == 4);
        // Remembers the newest dialog so the tap can be shown to open no new one and start no
        // activity.
        Dialog before = ShadowDialog.getLatestDialog();
        page.findViewById(R.id.btn_pay).performClick();
        host.drive();
        assertSame(before, ShadowDialog.getLatestDialog());
        assertNull(shadowOf(host.app).getNextStartedActivity());
    }

    @Test
    public void payByQr_priceQrCodeAndCopiedLink_thenUnpaidOnReturn() throws Exception {
        View page = rechargeTab("13600000002");
        // As the screen opens: the second SVIP plan and the first channel (扫码支付) are chosen, the agreement ticked.
        page.findViewById(R.id.btn_pay).performClick();
        // The QR channel opens PayActivity rather than a browser.
        PayActivity pay = host.front(PayActivity.class);
        assertEquals("¥79.90", ((TextView) pay.findViewById(R.id.tv_price)).getText().toString());
        TextView link = pay.findViewById(R.id.tv_link);
        String text = link.getText().toString();
        assertTrue(text, text.matches("二维码链接：" + AppHost.server().url() + "pay\\?order_no=\\d+ 点击复制"));
        // Strips the 6-character prefix 二维码链接： and the 5-character suffix of a space plus 点击复制,
        // leaving just the URL.
        String url = text.substring(6, text.length() - 5);
        ImageView qr = pay.findViewById(R.id.img_qrcode);
        // The QR bitmap is drawn after the screen opens, so decode waits until it is set.
        host.waitUntil("the QR code", () -> qr.getDrawable() instanceof BitmapDrawable);
        assertEquals(url, decode(qr));

        // The first clickable span must begin at 点击复制, so it covers the trailing words and not the
        // URL.
        ClickableSpan copy = ((Spanned) link.getText()).getSpans(0, text.length(), ClickableSpan.class)[0];
        assertEquals("点击复制", text.substring(((Spanned) link.getText()).getSpanStart(copy)));
        // The span is clicked directly; no touch is simulated.
        copy.onClick(link);
        assertEquals(url, clipboard(pay));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // Back must finish PayActivity; returning with the order still unpaid gives 支付失败.
        pay.findViewById(R.id.img_back).performClick();
        assertTrue(pay.isFinishing());
        host.returnTo(tabBar);
        dialogShowing(host, "支付失败");
    }

    @Test
    public void payStatusOfAnUnknownOrder_isShownAsFailed() throws Exception {
        host.startAndAgree();
        host.loginBySms("13600000003");
        // The view model is built directly from the app and repository, with no screen involved.
        ComboViewModel viewModel = new ComboViewModel(host.app, Injection.provideDemoRepository());
        // A one-slot holder lets the observer lambda store the status.
        Integer[] status = new Integer[1];
        // observeForever needs no lifecycle owner, so the value arrives without a started screen.
        viewModel.payStatus.observeForever(s -> status[0] = s);
        // An order number the stub server does not know; the second argument is passed as null.
        viewModel.getPayStatus("19990101000000000000", null);
        host.waitUntil("the status", () -> status[0] != null);
        // 0 is the status shown as failed, and the server's 订单不存在 message must appear as a toast.
        assertEquals(0, (int) status[0]);
        assertEquals("订单不存在", ShadowToast.getTextOfLatestToast());
    }
}
