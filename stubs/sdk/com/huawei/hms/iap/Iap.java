// Stand-in for Huawei IAP's Iap entry point (in-app billing).
package com.huawei.hms.iap;

import android.content.Context;

public class Iap {
    private Iap() {
    }

    public static IapClient getIapClient(Context context) {
        return new IapClient();
    }
}
