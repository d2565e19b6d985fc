// Stand-in for the Umeng one-tap sign-in SDK (UMVerify), which asks the carrier for a token of the SIM's
// phone number. Here the number is the one the device reports (TelephonyManager.getLine1Number()); without
// one, preparing and signing in fail. The sign-in page is UMLoginActivity. Results (JSON):
//   onTokenSuccess {"code":"600000","token":"onekey:<base64 of the 11-digit number>"}  login pressed
//   onTokenFailed  {"code":"700001"}  "switch" text pressed;  {"code":"700000"}  page left with Back;
//                  {"code":"600011"}  no phone number on this device
package com.umeng.umverify;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Log;

import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class UMVerifyHelper {
    static final String CODE_SUCCESS = "600000";
    static final String CODE_NO_NUMBER = "600011";
    static final String CODE_CANCEL = "700000";
    static final String CODE_SWITCH = "700001";
    private static final String TAG = "UMVerify";

    private static UMVerifyHelper instance;

    private Context context;
    UMTokenResultListener tokenListener;
    UMAuthRegisterXmlConfig xmlConfig;
    UMAuthUIConfig uiConfig = new UMAuthUIConfig.Builder().create();
    private boolean loggerEnable;

    private UMVerifyHelper(Context context) {
        this.context = context;
    }

    /**
     * One helper per process; each call sets the listener of the sign-in page's results and the
     * application it reads the device's number from.
     */
    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) {
            instance = new UMVerifyHelper(context.getApplicationContext());
        }
        instance.context = context.getApplicationContext();
        instance.tokenListener = listener;
        return instance;
    }

    static synchronized UMVerifyHelper instance() {
        return instance;
    }

    public void setLoggerEnable(boolean enable) {
        loggerEnable = enable;
    }

    /** The app's key of the service; the stand-in takes any. */
    public void setAuthSDKInfo(String info) {
        log("auth sdk info set");
    }

    public void accelerateLoginPage(int timeoutMs, UMPreLoginResultListener listener) {
        if (phoneNumber().isEmpty()) {
            listener.onTokenFailed(vendor(), result(CODE_NO_NUMBER, "no phone number on this device", null));
        } else {
            listener.onTokenSuccess(vendor());
        }
    }

    /** The custom layout of the sign-in page (the last one registered). */
    public void addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig config) {
        xmlConfig = config;
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
        uiConfig = config;
    }

    /** Opens the sign-in page, or reports 600011 at once when the device has no phone number. */
    public void getLoginToken(Context context, int timeoutMs) {
        if (phoneNumber().isEmpty()) {
            tokenListener.onTokenFailed(result(CODE_NO_NUMBER, "no phone number on this device", null));
            return;
        }
        log("opening sign-in page");
        context.startActivity(new Intent(context, UMLoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Ends the page's waiting state after a login press. */
    public void hideLoginLoading() {
        UMLoginActivity page = UMLoginActivity.current;
        if (page != null) {
            page.setLoading(false);
        }
    }

    public void quitLoginPage() {
        UMLoginActivity page = UMLoginActivity.current;
        if (page != null) {
            page.finish();
        }
    }

    /** The device's number as 11 digits (a leading +86 / 86 dropped), "" when it reports none. */
    String phoneNumber() {
        String number = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            number = tm == null ? null : tm.getLine1Number();
        } catch (SecurityException e) {
            log("no permission to read the phone number: " + e);
        }
        String digits = number == null ? "" : number.replaceAll("[^0-9]", "");
        if (digits.length() == 13 && digits.startsWith("86")) {
            digits = digits.substring(2);
        }
        return digits;
    }

    static String token(String phoneNumber) {
        return "onekey:" + Base64.encodeToString(phoneNumber.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    static String result(String code, String msg, String token) {
        try {
            JSONObject result = new JSONObject().put("code", code).put("msg", msg);
            if (token != null) {
                result.put("token", token);
            }
            return result.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private String vendor() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = tm == null ? null : tm.getSimOperatorName();
        return name == null || name.isEmpty() ? "unknown" : name;
    }

    void log(String message) {
        if (loggerEnable) {
            Log.d(TAG, message);
        }
    }
}
