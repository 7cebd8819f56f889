// Stand-in for QQ Connect's Tencent (sharing to QQ and Qzone; needs the QQ app): nothing is sent, every share fails through its listener.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class Tencent {
    static final int CODE_UNAVAILABLE = -1;
    static final String MESSAGE_UNAVAILABLE = "（QQ分享不可用）";

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Activity activity) {
        return new Tencent(appId);
    }

    /** No QQ page was opened, so an activity result never holds a QQ outcome: nothing is handled. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(new UiError(CODE_UNAVAILABLE, MESSAGE_UNAVAILABLE));
    }

    public void publishToQzone(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(new UiError(CODE_UNAVAILABLE, MESSAGE_UNAVAILABLE));
    }
}
