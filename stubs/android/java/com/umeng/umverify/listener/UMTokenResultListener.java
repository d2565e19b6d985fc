// Stand-in for the Umeng one-tap sign-in SDK (UMVerify): receives the sign-in page's results as JSON
// ({"code": ..., "msg": ..., "token": ...}); see UMVerifyHelper for the codes.
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
