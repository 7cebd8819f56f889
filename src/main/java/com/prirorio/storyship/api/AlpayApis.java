/*
 * Runs Alipay payment and authorization through the SDK's blocking calls, on a new thread for each
 * request, and reports back on the activity's UI thread. The callback is whatever setmInterf last
 * stored, captured when the call starts, so a later setmInterf does not redirect a request already
 * running. Both methods end with onRequestFinish, whether the request succeeds, fails or is
 * rejected for bad input, when a callback is set.
 */
package com.prirorio.storyship.api;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.prirorio.storyship.utils.ToastUtils;

import java.util.Map;

/**
 * 支付宝支付与授权。The SDK calls run on a worker thread and their results come back on the UI
 * thread through AlpayInterf. Only resultStatus "9000" counts as paid.
 */
public class AlpayApis {

    private static final String STATUS_SUCCESS = "9000";
    private static final String STATUS_CANCEL = "6001";

    private static volatile AlpayApis alpayApisIntance;

    /**
     * A single callback slot on the singleton; setting one for a new screen replaces the previous
     * one.
     */
    private AlpayInterf mInterf;

    private AlpayApis() {
    }

    public static AlpayApis getAlpayApisIntance() {
        if (alpayApisIntance == null) {
            synchronized (AlpayApis.class) {
                if (alpayApisIntance == null) {
                    alpayApisIntance = new AlpayApis();
                }
            }
        }
        return alpayApisIntance;
    }

    public void setmInterf(AlpayInterf interf) {
        this.mInterf = interf;
    }

    /**
     * 调起支付宝支付
     *
     * @param orderString 服务端签好的订单串，直接交给支付宝
     */
    public void aplyPay(final Activity activity, String price, String orderCode, String notifyUrl, final String orderString) {
        // Captured once so the worker thread's callbacks go to the listener current at the start.
        final AlpayInterf interf = mInterf;
        // Bad input fails at once on the caller's thread, with no toast. price, orderCode and
        // notifyUrl are not used; only the signed orderString is sent.
        if (activity == null || TextUtils.isEmpty(orderString)) {
            if (interf != null) {
                interf.onPayFailed();
                interf.onRequestFinish();
            }
            return;
        }
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderString, true);
            // A null result map gives a null status, which fails the success check and is shown as
            // a failure.
            final String status = result == null ? null : result.get("resultStatus");
            activity.runOnUiThread(() -> {
                if (STATUS_SUCCESS.equals(status)) {
                    if (interf != null) {
                        interf.onPaySuccess();
                    }
                } else {
                    // Only "6001" is told apart, as a cancel. Every other non-success status shows
                    // the generic failure text, and onPayFailed fires in both cases.
                    ToastUtils.showMessage(STATUS_CANCEL.equals(status) ? "取消支付" : "支付失败");
                    if (interf != null) {
                        interf.onPayFailed();
                    }
                }
                if (interf != null) {
                    interf.onRequestFinish();
                }
            });
        }).start();
    }

    /**
     * 支付宝授权，成功时回调 auth_code 与 user_id
     *
     * @param authInfo 服务端签好的授权串
     */
    public void authAlipay(final String authInfo, final Activity activity) {
        final AlpayInterf interf = mInterf;
        if (activity == null || TextUtils.isEmpty(authInfo)) {
            ToastUtils.showMessage("授权失败");
            if (interf != null) {
                interf.onRequestFinish();
            }
            return;
        }
        new Thread(() -> {
            Map<String, String> result = new AuthTask(activity).authV2(authInfo, true);
            // The "result" entry is itself a key=value string joined by "&", and getValue parses
            // the three fields from it.
            String status = result == null ? null : result.get("resultStatus");
            String detail = result == null ? null : result.get("result");
            final String resultCode = getValue(detail, "result_code");
            final String authCode = getValue(detail, "auth_code");
            final String userId = getValue(detail, "user_id");
            // Success needs all three: resultStatus "9000", result_code "200" and a non-empty
            // auth_code. userId may still be null.
            final boolean success = STATUS_SUCCESS.equals(status) && "200".equals(resultCode) && !TextUtils.isEmpty(authCode);
            activity.runOnUiThread(() -> {
                if (success) {
                    if (interf != null) {
                        interf.onAuthSuccess(authCode, userId);
                    }
                } else {
                    ToastUtils.showMessage("授权失败");
                }
                if (interf != null) {
                    interf.onRequestFinish();
                }
            });
        }).start();
    }

    /**
     * 从 "a=1&b=2" 形式的结果中取值，取不到时为 null
     */
    private static String getValue(String detail, String key) {
        if (TextUtils.isEmpty(detail)) {
            return null;
        }
        // Example: "result_code=200&auth_code=ab" with key "auth_code" gives "ab". eq > 0 skips
        // pairs with no '=' or with an empty key.
        for (String pair : detail.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && key.equals(pair.substring(0, eq))) {
                return pair.substring(eq + 1);
            }
        }
        return null;
    }

    public interface AlpayInterf {
        void onPaySuccess();

        void onPayFailed();

        void onAuthSuccess(String authCode, String userId);

        void onRequestFinish();
    }
}
