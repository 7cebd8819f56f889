/*
 * Groups coupons into separate lists (the main list, expired mixed coupons, deferred coupons and
 * discount-use types) plus the coupon rule address. All fields are package-private and reached
 * through accessor pairs. A list is null, not empty, when the response lacks it, so callers must
 * check before iterating. It carries no ignore-unknown annotation, so extra keys are treated as
 * the mapper is configured.
 */
package com.prirorio.storyship.model.entity;

import java.util.ArrayList;

/**
 * 优惠券
 */
public class CouponsResult extends  BaseModel{
	String couponRuleUrl;//优惠券规则地址
	ArrayList<CouponsItem> couponUsers;//优惠券信息
	ArrayList<CouponsItem> expiredMixCoupons;//过期的混合兑换型优惠券
	//延期优惠券
	ArrayList<CouponsItem> couponDeferredUsers;
	//折扣券使用类型列表
	ArrayList<CouponsItem> couponStoryExchangeUserList;

	public ArrayList<CouponsItem> getCouponStoryExchangeUserList() {
		return couponStoryExchangeUserList;
	}

	public void setCouponStoryExchangeUserList(ArrayList<CouponsItem> couponStoryExchangeUserList) {
		this.couponStoryExchangeUserList = couponStoryExchangeUserList;
	}

	public ArrayList<CouponsItem> getCouponUsers() {
		return couponUsers;
	}

	public void setCouponUsers(ArrayList<CouponsItem> couponUsers) {
		this.couponUsers = couponUsers;
	}

	public String getCouponRuleUrl() {
		return couponRuleUrl;
	}

	public void setCouponRuleUrl(String couponRuleUrl) {
		this.couponRuleUrl = couponRuleUrl;
	}

	public ArrayList<CouponsItem> getCouponDeferredUsers() {
		return couponDeferredUsers;
	}

	public void setCouponDeferredUsers(ArrayList<CouponsItem> couponDeferredUsers) {
		this.couponDeferredUsers = couponDeferredUsers;
	}

	public ArrayList<CouponsItem> getExpiredMixCoupons() {
		return expiredMixCoupons;
	}

	public void setExpiredMixCoupons(ArrayList<CouponsItem> expiredMixCoupons) {
		this.expiredMixCoupons = expiredMixCoupons;
	}
}
