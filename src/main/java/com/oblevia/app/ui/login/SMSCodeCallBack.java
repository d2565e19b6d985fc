/*
 * Callback that sendCode runs once the server accepts an SMS code request.
 */
package com.oblevia.app.ui.login;

/**
 * 验证码发送成功回调
 */
public interface SMSCodeCallBack {
    void onSuccess();
}
