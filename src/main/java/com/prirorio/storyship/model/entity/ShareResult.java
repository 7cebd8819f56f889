/*
 * Response carrying one coupon in couponUser, which Jackson sets through the setter, and a public
 * list of coupons in couponStoryUserList.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ShareResult extends BaseModel {
    CouponsItem couponUser;
    public List<CouponsItem> couponStoryUserList;

    public CouponsItem getCouponUser() {
        return couponUser;
    }

    public void setCouponUser(CouponsItem couponUser) {
        this.couponUser = couponUser;
    }
}
