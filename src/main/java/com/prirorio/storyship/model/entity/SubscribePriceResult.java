/*
 * Response with the subscription price options and two coupon counters. Jackson fills the
 * package-private fields through the public setters. The list stays null when
 * paySubscriptionPrices is missing.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SubscribePriceResult extends BaseModel {
    ArrayList<SubscribePriceItem> paySubscriptionPrices;
    /**
     * Both counts stay 0 when the JSON lacks them, because Jackson does not touch int fields whose
     * keys are absent.
     */
    int couponCount;
    int couponDeferredCount;
    

    public ArrayList<SubscribePriceItem> getPaySubscriptionPrices() {
        return paySubscriptionPrices;
    }

    public void setPaySubscriptionPrices(ArrayList<SubscribePriceItem> paySubscriptionPrices) {
        this.paySubscriptionPrices = paySubscriptionPrices;
    }

    public int getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    public int getCouponDeferredCount() {
        return couponDeferredCount;
    }

    public void setCouponDeferredCount(int couponDeferredCount) {
        this.couponDeferredCount = couponDeferredCount;
    }
}
