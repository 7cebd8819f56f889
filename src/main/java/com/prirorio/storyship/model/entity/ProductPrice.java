/*
 * Describes one product's price data for Jackson binding, with an optional star block and coupon
 * result nested inside.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductPrice extends BaseModel {
    public long price;
    public long amount;
    public String information;
    public String name;
    public String flag;
    public long originalPrice;
    /**
     * Unlike price and originalPrice, which are longs that stay 0 when absent, this one is kept as
     * a String.
     */
    public String iosSubPrice;
    public String icon;
    public String banner;
    public int isOnline;
    public StarInfoBean starInfo;
    public ConditionResult couponInfo;
    public String iconUrl;
    public String bannerUrl;
    public int isSbuscriptionMag;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class StarInfoBean {
        public int isStar;
        public int starLimitCount;
        public int userUseStarCount;
        public int userStarCount;
    }
}
