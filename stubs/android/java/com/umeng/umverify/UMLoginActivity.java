// Stand-in for the Umeng one-tap sign-in SDK (UMVerify): its sign-in page. It shows the registered custom
// layout (its delegate told through onViewCreated) under the page's own widgets: slogan, the masked phone
// number, the login button (answers 600000 with the number's token) and the "switch" text (answers 700001).
package com.umeng.umverify;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.umverify.view.UMAuthUIConfig;

public class UMLoginActivity extends Activity {
    static UMLoginActivity current;

    private UMVerifyHelper helper;
    private Button loginButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = UMVerifyHelper.instance();
        String number = helper == null ? "" : helper.phoneNumber();
        if (number.isEmpty()) {
            finish();
            return;
        }
        // Nothing is reported when the page comes up; the real SDK first calls onTokenSuccess with
        // code 600001 when its sign-in page opens, and sends 600000 with a token only later.
        current = this;
        UMAuthUIConfig ui = helper.uiConfig;
        if (ui.isStatusBarHidden()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (ui.isLightColor()) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.WHITE);
        setContentView(root);
        if (helper.xmlConfig != null && helper.xmlConfig.getLayoutId() != 0) {
            View custom = getLayoutInflater().inflate(helper.xmlConfig.getLayoutId(), root, false);
            root.addView(custom);
            if (helper.xmlConfig.getDelegate() != null) {
                helper.xmlConfig.getDelegate().onViewCreated(custom);
            }
        }
        if (!ui.isNavHidden()) {
            TextView back = text("‹ 返回", Color.BLACK, 16);
            back.setOnClickListener(v -> onBackPressed());
            place(root, back, 8, Gravity.START);
        }
        place(root, text(ui.getSloganText(), ui.getSloganTextColor(), ui.getSloganTextSizeDp()),
                ui.getSloganOffsetY(), Gravity.CENTER_HORIZONTAL);
        String masked = number.length() == 11 ? number.substring(0, 3) + "****" + number.substring(7) : number;
        place(root, text(masked, ui.getNumberColor(), ui.getNumberSizeDp()), ui.getNumFieldOffsetY(),
                Gravity.CENTER_HORIZONTAL);

        loginButton = new Button(this);
        loginButton.setTextColor(Color.WHITE);
        if (ui.getLogBtnBackgroundDrawable() != null) {
            loginButton.setBackground(ui.getLogBtnBackgroundDrawable());
        }
        loginButton.setOnClickListener(v -> {
            setLoading(true);
            helper.log("login pressed");
            // This token carries the device's own number in Base64, so anyone can read the number
            // from it; the real SDK gives an opaque carrier token that the app's server must
            // exchange with the service to learn the number.
            helper.tokenListener.onTokenSuccess(UMVerifyHelper.result(UMVerifyHelper.CODE_SUCCESS, "获取token成功",
                    UMVerifyHelper.token(number)));
        });
        setLoading(false);
        FrameLayout.LayoutParams buttonParams = new FrameLayout.LayoutParams(dp(280), dp(48),
                Gravity.CENTER_HORIZONTAL);
        buttonParams.topMargin = dp(ui.getLogBtnOffsetY());
        root.addView(loginButton, buttonParams);

        TextView switchText = text(ui.getSwitchAccText(), ui.getSwitchAccTextColor(), ui.getSwitchAccTextSizeDp());
        switchText.setOnClickListener(v -> helper.tokenListener.onTokenFailed(
                UMVerifyHelper.result(UMVerifyHelper.CODE_SWITCH, "用户切换其他登录方式", null)));
        place(root, switchText, ui.getSwitchOffsetY(), Gravity.CENTER_HORIZONTAL);

        LinearLayout privacy = new LinearLayout(this);
        privacy.addView(text("登录即同意", Color.GRAY, 12));
        privacy.addView(link(ui.getPrivacyOneName(), ui.getPrivacyOneUrl()));
        privacy.addView(link(ui.getPrivacyTwoName(), ui.getPrivacyTwoUrl()));
        place(root, privacy, ui.getPrivacyOffsetY(), Gravity.CENTER_HORIZONTAL);
    }

    /** While loading, the login button is disabled and says so. */
    void setLoading(boolean loading) {
        loginButton.setEnabled(!loading);
        loginButton.setText(loading ? "登录中..." : "本机号码一键登录");
    }

    @Override
    public void onBackPressed() {
        helper.tokenListener.onTokenFailed(UMVerifyHelper.result(UMVerifyHelper.CODE_CANCEL, "用户取消登录", null));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (current == this) {
            current = null;
        }
    }

    private TextView text(String text, int color, int sizeDp) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sizeDp);
        return view;
    }

    private TextView link(String name, String url) {
        TextView view = text(name == null ? "" : name, Color.BLUE, 12);
        if (url != null && !url.isEmpty()) {
            view.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
        }
        return view;
    }

    private void place(FrameLayout root, View view, int offsetDp, int gravity) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
        params.topMargin = dp(offsetDp);
        root.addView(view, params);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
