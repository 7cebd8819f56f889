/*
 * Binds the list of price options; each option keeps its id, type, price, intro, order and status
 * as received.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * 充值列表
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RechargePrice extends BaseModel {
    public List<PayRechargePricesBean> payRechargePrices;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PayRechargePricesBean {
        public int id;
        public int type;
        /**
         * The explicit 0 matches the int default, so a missing price key still leaves 0.
         */
        public int price = 0;
        public String intro;
        public int orderBy;
        public int status;

        //是否选中
        public boolean isSelect = false;

        //用于ios内购支付的key
        public String iap;

    }
}
