/*
 * Response model listing successful in-app purchases, each bound into a flat bean of public
 * fields. Both the outer and the nested class skip unknown JSON keys.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HWPayNotify extends BaseModel {
    public List<SuccessInAppPurchaseBean> successInAppPurchase;

    /**
     * One entry of successInAppPurchase; every field is filled only when a JSON key of the exact
     * same name is present, otherwise it keeps its default of 0, false or null.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class SuccessInAppPurchaseBean {
        public int applicationId;
        public boolean autoRenewing;
        public int confirmed;
        public int consumptionState;
        public String country;
        public String currency;
        public String developerChallenge;
        public int kind;
        public String orderId;
        public String packageName;
        public String payOrderId;
        public int price;
        public String productId;
        public String productName;
        /**
         * pruchaseTime and pruchaseTimeMillis bind only to JSON keys spelled the same way; as int
         * fields, a number beyond int range fails binding rather than wrapping.
         */
        public int pruchaseTime;
        public int pruchaseTimeMillis;
        public String ptyType;
        public int purchaseState;
        public String purchaseToken;
        public String sdkChanenl;
    }
}
