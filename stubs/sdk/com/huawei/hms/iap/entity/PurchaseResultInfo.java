// Stand-in for Huawei IAP's PurchaseResultInfo: the outcome of the payment page.
package com.huawei.hms.iap.entity;

/**
 * Purchase data and signature are never set and always read null.
 */
public class PurchaseResultInfo {
    private final int returnCode;
    private final String errMsg;
    private String inAppPurchaseData;
    private String inAppDataSignature;

    public PurchaseResultInfo(int returnCode, String errMsg) {
        this.returnCode = returnCode;
        this.errMsg = errMsg;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getInAppPurchaseData() {
        return inAppPurchaseData;
    }

    public String getInAppDataSignature() {
        return inAppDataSignature;
    }
}
