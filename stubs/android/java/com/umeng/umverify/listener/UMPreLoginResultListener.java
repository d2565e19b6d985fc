// Stand-in for the Umeng one-tap sign-in SDK (UMVerify): the result of preparing the sign-in page.
package com.umeng.umverify.listener;

public interface UMPreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
