/*
 * Holds coupon conditions: flags for cash and exchange coupons, their counts, the number of
 * exchange coupons needed and a flag for using them.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class ConditionResult extends  BaseModel{
    /**
     * isCoupon : 1
     * cashCouponNumber : 1
     * isExchangeCoupon : 1
     * exchangeCouponNumber : 1
     * exchangeCouponNeedNumber : 1
     * useExchangeCoupon : 0
     */

    public int isCoupon;
    public int cashCouponNumber;
    public int isExchangeCoupon;
    public int exchangeCouponNumber;
    public int exchangeCouponNeedNumber;
    public int useExchangeCoupon;
}
