/*
 * Carries a recharge order: amounts, type codes, timestamps as strings, an order code and the
 * notify and callback URLs for several payment channels. Unlike ReChargeOrderResult, it does not
 * extend BaseModel. Its fields are package-private, so Jackson reads and writes them only through
 * the public getter and setter pairs, whose names decide the JSON keys.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true )
public class ReChargeOrder {

    String aliPayNotifyUrl;
    /**
     * amount, buyType, id and type are primitive ints, so a missing key leaves 0 rather than null.
     */
    int amount;
    int buyType;
    String createTime;
    int id;
    String orderCode;
    String payAccount;
    String successTime;
    int type;
    String wxPayNotifyUrl;

    /**
     * Held as an opaque String; no accessor parses or checks it.
     */
    String orderString;

//    ios支付专用
    String iosAliPayNotifyUrl;

//    华为支付专用
    String huaweiPayNotifyUrl;

    //收银台成功回调
    String appPaySuccessUrl;

    public String getAliPayNotifyUrl() {
        return aliPayNotifyUrl;
    }

    public void setAliPayNotifyUrl(String aliPayNotifyUrl) {
        this.aliPayNotifyUrl = aliPayNotifyUrl;
    }

    public int getAmount() {
        return amount;
    }

    /**
     * The setters here only assign; none validates, trims or rejects null, so a getter returns
     * exactly what was stored.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getBuyType() {
        return buyType;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getPayAccount() {
        return payAccount;
    }

    public void setPayAccount(String payAccount) {
        this.payAccount = payAccount;
    }

    public String getSuccessTime() {
        return successTime;
    }

    public void setSuccessTime(String successTime) {
        this.successTime = successTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getWxPayNotifyUrl() {
        return wxPayNotifyUrl;
    }

    public void setWxPayNotifyUrl(String wxPayNotifyUrl) {
        this.wxPayNotifyUrl = wxPayNotifyUrl;
    }

    public String getOrderString() {
        return orderString;
    }

    public void setOrderString(String orderString) {
        this.orderString = orderString;
    }

    public String getIosAliPayNotifyUrl() {
        return iosAliPayNotifyUrl;
    }

    public void setIosAliPayNotifyUrl(String iosAliPayNotifyUrl) {
        this.iosAliPayNotifyUrl = iosAliPayNotifyUrl;
    }

    /**
     * The channel-specific URL fields are independent of each other, so more than one may be set
     * on the same order.
     */
    public String getHuaweiPayNotifyUrl() {
        return huaweiPayNotifyUrl;
    }

    public void setHuaweiPayNotifyUrl(String huaweiPayNotifyUrl) {
        this.huaweiPayNotifyUrl = huaweiPayNotifyUrl;
    }

    public String getAppPaySuccessUrl() {
        return appPaySuccessUrl;
    }

    public void setAppPaySuccessUrl(String appPaySuccessUrl) {
        this.appPaySuccessUrl = appPaySuccessUrl;
    }
}
