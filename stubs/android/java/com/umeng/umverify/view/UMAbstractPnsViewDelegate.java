// Stand-in for the Umeng one-tap sign-in SDK (UMVerify): told when the registered custom layout of the
// sign-in page has been inflated.
package com.umeng.umverify.view;

import android.view.View;

public abstract class UMAbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);
}
