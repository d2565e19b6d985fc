// Stand-in for the MSA device-identifier SDK (com.bun.miitmdid), which reads the OAID from the phone maker's
// identifier service. This device has no such service: the listener hears OnSupport(false) with a supplier
// that has no OAID, and InitSdk returns INIT_ERROR_DEVICE_NOSUPPORT.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public final class MdidSdkHelper {
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    private MdidSdkHelper() {
    }

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        listener.OnSupport(false, () -> "");
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
