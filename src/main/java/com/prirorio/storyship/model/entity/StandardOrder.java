/*
 * Order data mapped from JSON: amount, type, style string, several id fields and a
 * useExchangeCoupon flag.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StandardOrder extends BaseModel {

    public int useExchangeCoupon;
    public int amount;
    public String orderStyle;
    public int type;
    public int id;
    public int mixOrderId;
    public int orderId;
}
