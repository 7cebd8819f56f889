/*
 * Collects account summary data from one JSON response: reading statistics, balance, the account
 * item, the current user, coupon counts and several 0/1 subscription and promotion flags. The
 * first five fields are public and bound directly. The rest are package-private and are reached
 * through getter and setter pairs.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class AccountResult extends  BaseModel{

    public String endTime;
    public int storyNumber;
    public int wordCount;
    public int startReadDayNumber;
    public int androidBalance;
    /**
     * These object fields stay null when the response omits their keys, so check getAccount and
     * getUser before use.
     */
    AccountItem account;
    CurrentUser user;
    /**
     * The int counts default to 0 when the response omits them.
     */
    int couponCount;//优惠券（以前叫奖券）数量
    String shareExplain;//分享内容
    int mixCouponCount;//混合优惠券
    /**
     * The flag fields use 0 for no and 1 for yes. Because an int defaults to 0, an absent key
     * reads the same as an explicit no.
     */
    int isShowSubscription;//显示包月0，1
    int isSubscribe;//是否包月   0，1 '
    int inPromotion;//促销期 0 1 否 是

    public AccountItem getAccount() {
        return account;
    }

    public void setAccount(AccountItem account) {
        this.account = account;
    }

    public int getIsSubscribe() {
        return isSubscribe;
    }

    public void setIsSubscribe(int isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public int getInPromotion() {
        return inPromotion;
    }

    public void setInPromotion(int inPromotion) {
        this.inPromotion = inPromotion;
    }

    public CurrentUser getUser() {
        return user;
    }

    public void setUser(CurrentUser user) {
        this.user = user;
    }

    public int getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    public String getShareExplain() {
        return shareExplain;
    }

    public void setShareExplain(String shareExplain) {
        this.shareExplain = shareExplain;
    }

    public int getMixCouponCount() {
        return mixCouponCount;
    }

    public void setMixCouponCount(int mixCouponCount) {
        this.mixCouponCount = mixCouponCount;
    }

    public int getIsShowSubscription() {
        return isShowSubscription;
    }

    public void setIsShowSubscription(int isShowSubscription) {
        this.isShowSubscription = isShowSubscription;
    }
}
