// Stand-in for Sina Weibo SDK's WBAPIFactory (Weibo sharing; the real SDK is native and needs the Weibo app): nothing is sent, every share comes back failed.
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;

public class WBAPIFactory {
    /** Extra of the intent that brings a share's outcome back to the sharing activity. */
    static final String EXTRA_SHARE_ERROR = "com.sina.weibo.sdk.share_error";
    static final int CODE_UNAVAILABLE = -1;
    static final String MESSAGE_UNAVAILABLE = "Weibo sharing is not available";

    private WBAPIFactory() {
    }

    public static IWBAPI createWBAPI(Context context) {
        return new IWBAPI() {
            @Override
            public void registerApp(Context ctx, AuthInfo authInfo) {
            }

            /**
             * Sends nothing. As a share would, it returns to the sharing activity with a new intent
             * (delivered to its onNewIntent while it is on top), here carrying the failure.
             */
            @Override
            public void shareMessage(Activity activity, WeiboMultiMessage message, boolean clientOnly) {
                Intent back = new Intent(activity, activity.getClass())
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .putExtra(EXTRA_SHARE_ERROR, MESSAGE_UNAVAILABLE);
                activity.startActivity(back);
            }

            /** Answers the callback only for an intent that carries a share's outcome. */
            @Override
            public void doResultIntent(Intent intent, WbShareCallback callback) {
                if (intent == null || callback == null || !intent.hasExtra(EXTRA_SHARE_ERROR)) {
                    return;
                }
                callback.onError(new UiError(CODE_UNAVAILABLE, intent.getStringExtra(EXTRA_SHARE_ERROR)));
            }
        };
    }
}
