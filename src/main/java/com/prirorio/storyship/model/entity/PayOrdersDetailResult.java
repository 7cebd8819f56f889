/*
 * Order detail response: one PayOrder, reachable through the field or its accessors, and a list of
 * CodeInfo entries.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PayOrdersDetailResult extends BaseModel {

    public PayOrder payOrder;
    public PayOrder getPayOrder() {
        return payOrder;
    }

    public void setPayOrder(PayOrder payOrder) {
        this.payOrder = payOrder;
    }

    public List<CodeInfo> codeInfos;

    /**
     * Unlike its outer class, this class has no ignoreUnknown annotation of its own.
     */
    public static class CodeInfo{
        public String code;
        public int usedUserId;
        public int isUsed;
        public String usedUserSuid;
    }
}
