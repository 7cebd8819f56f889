// Stand-in for Huawei IAP's OwnedPurchasesReq: asks which purchases of one price type are owned.
package com.huawei.hms.iap.entity;

public class OwnedPurchasesReq {
    private int priceType;

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }
}
