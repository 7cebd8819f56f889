/*
 * Runs in-app payment through the Huawei IAP SDK. payHuawei sends a consumable, price-based
 * purchase request; on success it opens the payment page with request code PAY_INTENT, and on
 * failure it shows a toast and may open a resolution with PAY_EXCEPTION. The activity's
 * onActivityResult must pass results to handlePayResult, which on return code 0 wraps the purchase
 * data and signature in an HWResult and reports it through WalletApis. huaweiObtainOwnedPurchases
 * queries owned consumables and reports any it finds the same way, with isPayNow false.
 */
package com.prirorio.storyship.utils;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.IapApiException;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseIntentWithPriceReq;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.support.api.client.Status;
import com.prirorio.storyship.api.WalletApis;
import com.prirorio.storyship.model.entity.HWResult;

public class OtherPayutils {

/**
 * Request codes let handlePayResult tell which launch a result belongs to.
 */
public  static final  int PAY_EXCEPTION = 3001;
public  static final  int PAY_INTENT = 3002;

public static void payHuawei(Activity activity,String price,String outTradeNo,String hwPayNotifyUrl) {

    PurchaseIntentWithPriceReq priceReq = new PurchaseIntentWithPriceReq();
    priceReq.setCurrency("CNY");// currency:商品定价货币

    priceReq.setPriceType(0);// priceType：商品的类型：0 表示消耗型；1 表示非消耗型；2 表示订阅；
    priceReq.setSdkChannel("0"); // sdkChannel：做为预留参数，固定传递"0" 即可
    priceReq.setProductName("付费内容");// 商品的名称
    priceReq.setAmount(  price);
    // The order number is sent as the product id, so each order is its own product.
    priceReq.setProductId(outTradeNo);
    priceReq.setServiceCatalog("X5");//serviceCatalog：固定填写X5
    priceReq.setCountry("CN");
    Task<PurchaseIntentResult> task = Iap.getIapClient(activity).createPurchaseIntentWithPrice(priceReq);
    task.addOnSuccessListener(new OnSuccessListener<PurchaseIntentResult>() {
        @Override
        public void onSuccess(PurchaseIntentResult result) {
            try {
                // A null result or a status without resolution shows the same retry toast and
                // opens no page.
                if (result == null) {
                    ToastUtils.showMessage("系统开小差，请再试一次吧~");
                    return;
                }

                Status status = result.getStatus();
                if (status.hasResolution()) {
                    // 拉起华为支付页面
                    status.startResolutionForResult(activity, PAY_INTENT);
                } else {
                    ToastUtils.showMessage("系统开小差，请再试一次吧~");
                }
            } catch (Exception e) {

            }
        }
    }).addOnFailureListener(new OnFailureListener() {
        @Override
        public void onFailure(Exception e) {
            // 异常处理。
            try {
                // If e is not an IapApiException, the cast throws and the outer catch shows the
                // generic toast.
                int statusCode= ((IapApiException)e).getStatusCode();
                // Two status codes get their own toasts; any other code shows the generic message
                // followed by the code, for example the message followed by 60051.
                if (statusCode==60055) {
                    ToastUtils.showMessage("未同意华为支付协议");
                }else   if (statusCode==60050) {
                    ToastUtils.showMessage("请登录华为账号");
                } else {
                    ToastUtils.showMessage("系统开小差，请再试一次吧~" + statusCode);
                }

                // Kept in its own try so that a failed resolution launch does not show a second
                // toast.
                try {
                    Status status = ((IapApiException) e).getStatus();
                    if (status.hasResolution()) {
                            status.startResolutionForResult(activity, PAY_EXCEPTION);
                        }
                }catch (Exception e1){

                }
            }catch (Exception e1){
                ToastUtils.showMessage("系统开小差，请再试一次吧~");
            }
            Log.e("sssss", "onFailure= "+e);
        }
    });
}

    public  static  void huaweiPayNotify(boolean isPayNow,Activity activity,HWResult hWResult){
        try {
            // If serialization or the API call throws, the error is swallowed and no notification
            // is sent.
            String data = JSonHelper.SerializeToJson(hWResult);
            WalletApis.Companion.huaweiNotify(activity, data, isPayNow);
        }catch (Exception e){

        }

    }

    public static void handlePayResult(int requestCode, Intent data, Activity activity) {
        // Outside the Huawei market every result is ignored.
        if (!PhoneManager.checkIsHuaWeiMarket()) {
            return;
        }
        // Only PAY_INTENT results are parsed; PAY_EXCEPTION results get no handling here.
        if (requestCode == PAY_INTENT) {
            PurchaseResultInfo purchaseResultInfo = Iap.getIapClient(activity).parsePurchaseResultInfoFromIntent(data);

            if (purchaseResultInfo != null) {

                int iapRtnCode = purchaseResultInfo.getReturnCode();
                // Only 0 notifies the server, with isPayNow true; 60000 shows the cancel toast and
                // any other code a failure toast.
                if (iapRtnCode == 0) {
                    ToastUtils.showMessage("支付成功");
                    huaweiPayNotify(true,activity,new HWResult(purchaseResultInfo.getInAppPurchaseData(),purchaseResultInfo.getInAppDataSignature()));
                } else if (iapRtnCode== 60000){
                    ToastUtils.showMessage("取消支付");
                }else{
                    ToastUtils.showMessage("支付失败");
                }

                Log.e("sssssssssss", "iapRtnCode：" + iapRtnCode + "--" + purchaseResultInfo.getErrMsg());
            } else {
                Log.e("sssssssssss", "iap failed");
                ToastUtils.showMessage("支付失败");
            }
        }
    }




    public  static  void huaweiObtainOwnedPurchases(Activity activity) {
        try {
            if (!PhoneManager.checkIsHuaWeiMarket()) {
                return;
            }

            OwnedPurchasesReq ownedPurchasesReq = new OwnedPurchasesReq();
            // Price type 0 limits the query to consumables.
            ownedPurchasesReq.setPriceType(0);
            Task<OwnedPurchasesResult> task = Iap.getIapClient(activity).obtainOwnedPurchases(ownedPurchasesReq);
            task.addOnSuccessListener(new OnSuccessListener<OwnedPurchasesResult>() {
                @Override
                public void onSuccess(OwnedPurchasesResult result) {
                    // Only a non-empty purchase list is reported; no failure listener is attached,
                    // so query failures pass silently.
                    if (result != null && result.getInAppPurchaseDataList() != null && result.getInAppPurchaseDataList().size() > 0) {
                        huaweiPayNotify(false,activity,new HWResult(result));
                    }
                }
            });
        }catch (Exception e){

        }
    }



}
