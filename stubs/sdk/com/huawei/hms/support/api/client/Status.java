// Stand-in for Huawei HMS Status: what an HMS call reports; the stand-in services never offer a resolution (no payment page to open).
package com.huawei.hms.support.api.client;

import android.app.Activity;

public class Status {
    public boolean hasResolution() {
        return false;
    }

    /** There is no resolution to start, so nothing is launched. */
    public void startResolutionForResult(Activity activity, int requestCode) {
    }
}
