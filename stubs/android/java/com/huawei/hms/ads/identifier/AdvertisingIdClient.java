// Stand-in for the HMS ads identifier SDK (com.huawei.hms.ads.identifier), which reads the OAID from HMS Core.
// This device has no HMS Core, so getAdvertisingIdInfo fails with an IOException.
package com.huawei.hms.ads.identifier;

import android.content.Context;

import java.io.IOException;

public final class AdvertisingIdClient {
    private AdvertisingIdClient() {
    }

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("HMS Core advertising identifier service not available");
    }

    public static final class Info {
        private final String id;

        Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
