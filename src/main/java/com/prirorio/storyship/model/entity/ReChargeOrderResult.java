/*
 * Holds a recharge order, bound through its accessor pair, and a public wxOrder field. Either may
 * be null, and nothing in the class links the two.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true )
public class ReChargeOrderResult extends BaseModel {


    ReChargeOrder payRechargeOrder;
    public ReChargeOrder getPayRechargeOrder() {
        return payRechargeOrder;
    }
    public void setPayRechargeOrder(ReChargeOrder payRechargeOrder) {
        this.payRechargeOrder = payRechargeOrder;
    }




    public WxOrder wxOrder;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class WxOrder {
        /**
         * The field names keep the snake_case of the JSON keys, so Jackson matches them without
         * annotations.
         */
        public String sign;
        public String trade_type;
        public String return_msg;
        public String result_code;
        public String mch_id;
        public String return_code;
        public String prepay_id;
        public String nonce_str;

        public String appid;

        public String jsSign;
        public String appSign;
        public String timeStamp;

    }
}
