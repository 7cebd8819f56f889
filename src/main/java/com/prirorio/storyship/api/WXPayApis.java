/*
 * Turns a WeChat prepay order made by the server into a PayReq and hands it to the WeChat app. It
 * returns false without sending when the activity, the order's prepay_id or the installed app is
 * missing.
 */
package com.prirorio.storyship.api;

import android.app.Activity;
import android.text.TextUtils;

import com.prirorio.storyship.R;
import com.prirorio.storyship.model.entity.ReChargeOrderResult;
import com.prirorio.storyship.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付：把服务端下的预支付单交给微信，支付结果由微信回到应用（不在这里判断）
 */
public class WXPayApis {

    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    private static volatile WXPayApis wxPayApisInstance;

    private WXPayApis() {
    }

    public static WXPayApis getWxPayApisInstance() {
        if (wxPayApisInstance == null) {
            synchronized (WXPayApis.class) {
                if (wxPayApisInstance == null) {
                    wxPayApisInstance = new WXPayApis();
                }
            }
        }
        return wxPayApisInstance;
    }

    /**
     * 调起微信支付
     *
     * @return 请求已交给微信时为 true
     */
    public boolean payReq(Activity activity, ReChargeOrderResult.WxOrder wxOrder) {
        if (activity == null) {
            return false;
        }
        if (wxOrder == null || TextUtils.isEmpty(wxOrder.prepay_id)) {
            ToastUtils.showMessage(R.string.order_empty);
            return false;
        }
        // The order's appid wins; the constant is used only when the server leaves appid empty.
        // The chosen value is both registered and placed in the request.
        String appId = TextUtils.isEmpty(wxOrder.appid) ? WX_APP_ID : wxOrder.appid;
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId, false);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showMessage("您还未安装微信");
            return false;
        }
        api.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = wxOrder.mch_id;
        req.prepayId = wxOrder.prepay_id;
        req.nonceStr = wxOrder.nonce_str;
        req.timeStamp = wxOrder.timeStamp;
        // req.sign is taken as given from the order, so these fields are passed through unchanged.
        req.packageValue = "Sign=WXPay";
        req.sign = wxOrder.appSign;
        // The return value only says whether the request was handed to WeChat.
        return api.sendReq(req);
    }
}
