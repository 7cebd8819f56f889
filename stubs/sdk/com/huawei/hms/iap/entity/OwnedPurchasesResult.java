// Stand-in for Huawei IAP's OwnedPurchasesResult: the owned purchases (here always none).
package com.huawei.hms.iap.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are fixed at return code 0, empty lists and null token, so no purchase is ever listed,
 * unlike HMS's server reply.
 */
public class OwnedPurchasesResult {
    private final int returnCode = 0;
    private final String errMsg = null;
    private final List<String> itemList = new ArrayList<>();
    private final List<String> inAppPurchaseDataList = new ArrayList<>();
    private final List<String> inAppSignature = new ArrayList<>();
    private final String continuationToken = null;
    private final List<String> placedInappPurchaseDataList = new ArrayList<>();
    private final List<String> placedInappSignatureList = new ArrayList<>();

    /** A result that lists no purchase. */
    public OwnedPurchasesResult() {
    }

    public int getReturnCode() {
        return returnCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public List<String> getItemList() {
        return itemList;
    }

    public List<String> getInAppPurchaseDataList() {
        return inAppPurchaseDataList;
    }

    public List<String> getInAppSignature() {
        return inAppSignature;
    }

    public String getContinuationToken() {
        return continuationToken;
    }

    public List<String> getPlacedInappPurchaseDataList() {
        return placedInappPurchaseDataList;
    }

    public List<String> getPlacedInappSignatureList() {
        return placedInappSignatureList;
    }
}
