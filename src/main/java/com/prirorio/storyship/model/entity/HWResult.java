/*
 * Holds the result of an in-app purchase query. It is either copied field by field from an HMS IAP
 * OwnedPurchasesResult, built from a single purchase's data and signature, or filled by Jackson
 * through the no-argument constructor, which skips unknown keys. The purchase-data and signature
 * lists run in parallel, so entry i of one matches entry i of the other, and toString dumps all
 * eight fields on one line.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HWResult {


    /**
     * 返回码
     */
    public int returnCode;
    /**
     * 返回错误信息
     */
    public String errMsg;
    /**
     * List of attribute succeeded in being queried
     */
    public List<String> itemList;
    /**
     * 订单原始数据
     */
    public List<String> inAppPurchaseDataList;
    /**
     * 订单数据签名
     */
    public List<String> inAppSignature;
    /**
     * 下一个查询的令牌
     */
    public String continuationToken;
    /**
     * 新下单支付的订单原始数据
     */
    public List<String> placedInappPurchaseDataList;
    /**
     * List of InAppSignatureStrings
     */
    public List<String> placedInappSignatureList;

    /**
     * Needed by Jackson, which creates the object first and then sets the public fields.
     */
    public HWResult(){}

    /**
     * Takes each of the eight values straight from the HMS result's getters and keeps the lists it
     * returns as they are; data must not be null.
     */
    public HWResult(OwnedPurchasesResult data) {
        this.returnCode = data.getReturnCode();
        this.errMsg = data.getErrMsg();
        this.itemList = data.getItemList();
        this.inAppPurchaseDataList = data.getInAppPurchaseDataList();
        this.inAppSignature = data.getInAppSignature();
        this.continuationToken = data.getContinuationToken();
        this.placedInappPurchaseDataList = data.getPlacedInappPurchaseDataList();
        this.placedInappSignatureList = data.getPlacedInappSignatureList();
    }

    /**
     * Wraps one purchase as one-element lists, so index 0 of inAppPurchaseDataList pairs with
     * index 0 of inAppSignature; returnCode stays 0 and every other field stays null.
     */
    public HWResult(String inAppPurchaseData, String inAppDataSignature) {
        inAppPurchaseDataList = new ArrayList<>();
        inAppPurchaseDataList.add(inAppPurchaseData);
        inAppSignature = new ArrayList<>();
        inAppSignature.add(inAppDataSignature);
    }

    @Override
    public String toString() {
        // errMsg and continuationToken are wrapped in single quotes, so a null prints as 'null',
        // while each list prints through its own toString.
        return "HWResult{" +
                "returnCode=" + returnCode +
                ", errMsg='" + errMsg + '\'' +
                ", itemList=" + itemList +
                ", inAppPurchaseDataList=" + inAppPurchaseDataList +
                ", inAppSignature=" + inAppSignature +
                ", continuationToken='" + continuationToken + '\'' +
                ", placedInappPurchaseDataList=" + placedInappPurchaseDataList +
                ", placedInappSignatureList=" + placedInappSignatureList +
                '}';
    }
}
