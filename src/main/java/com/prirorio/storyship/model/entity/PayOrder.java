/*
 * Order record that Jackson fills from JSON. Public fields are bound directly, and package-private
 * ones are bound through their public setters. It also implements Serializable. Besides price,
 * time and status values, it can carry parts that describe what was bought, such as a lesson
 * price, a subscription price, a serial story or an activity good, along with coupons and a
 * recharge order. Its identity follows mixCode: equals and hashCode treat two orders with the same
 * non-empty mixCode as one order, and fall back to object identity otherwise.
 */
package com.prirorio.storyship.model.entity;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PayOrder implements Serializable {
	
	public int userId;
	public long originalPrice;
	public long amount;
	public String orderCode;
	public long successTime;
	public int status;
	public int type;
	public long createTime;
	public String orderStyle;            //跳转
	public int id;
	/**
	 * getOrderId widens this int to a long, so callers get a long while setOrderId still takes an
	 * int.
	 */
	public int orderId;
	LessonPriceItem payLessonPrice;      //购买单课信息
	ArrayList<Story> storys;
	SubscribePriceItem paySubscriptionPrice;    //购买期预售信息
	CurrentUser user;
    VipInfo abilityPlanPrice;
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	SerialStory serialStory;
	int buyType;               //购买类型。1：单期，2。系列。3.单课
	CouponsItem couponDeferred; //优惠券信息
	ArrayList<CouponsItem> coupons;
	ReChargeOrder rechargeOrder;
	public SerialStory getSerialStory() {
		return serialStory;
	}
	public void setSerialStory(SerialStory serialStory) {
		this.serialStory = serialStory;
	}
	public int getBuyType() {
		return buyType;
	}
	public void setBuyType(int buyType) {
		this.buyType = buyType;
	}
	public CouponsItem getCouponDeferred() {
		return couponDeferred;
	}
	public void setCouponDeferred(CouponsItem couponDeferred) {
		this.couponDeferred = couponDeferred;
	}
	public ArrayList<CouponsItem> getCoupons() {
		return coupons;
	}
	public void setCoupons(ArrayList<CouponsItem> coupons) {
		this.coupons = coupons;
	}
	public ReChargeOrder getRechargeOrder() {
		return rechargeOrder;
	}
	public void setRechargeOrder(ReChargeOrder rechargeOrder) {
		this.rechargeOrder = rechargeOrder;
	}
	public String getMixCode() {
		return mixCode;
	}
	public void setMixCode(String mixCode) {
		this.mixCode = mixCode;
	}
	public long getOrderId() {
		return orderId;
	}
	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}
	public ArrayList<Story> getStorys() {
		return storys;
	}
	public void setStorys(ArrayList<Story> storys) {
		this.storys = storys;
	}
	public SubscribePriceItem getPaySubscriptionPrice() {
		return paySubscriptionPrice;
	}
	public void setPaySubscriptionPrice(SubscribePriceItem paySubscriptionPrice) {
		this.paySubscriptionPrice = paySubscriptionPrice;
	}
	public CurrentUser getUser() {
		return user;
	}
	public void setUser(CurrentUser user) {
		this.user = user;
	}
	public int getUserId() {
		return userId;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	public long getOriginalPrice() {
		return originalPrice;
	}
	public void setOriginalPrice(long originalPrice) {
		this.originalPrice = originalPrice;
	}
	public long getAmount() {
		return amount;
	}
	public void setAmount(long amount) {
		this.amount = amount;
	}
	public String getOrderCode() {
		return orderCode;
	}
	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}
	public long getSuccessTime() {
		return successTime;
	}
	public void setSuccessTime(long successTime) {
		this.successTime = successTime;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public long getCreateTime() {
		return createTime;
	}
	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}
	public String getOrderStyle() {
		return orderStyle;
	}
	public void setOrderStyle(String orderStyle) {
		this.orderStyle = orderStyle;
	}
	public LessonPriceItem getPayLessonPrice() {
		return payLessonPrice;
	}
	public void setPayLessonPrice(LessonPriceItem payLessonPrice) {
		this.payLessonPrice = payLessonPrice;
	}

	/**
	 * Like the other package-private parts, this is bound only through its setter; a missing key
	 * leaves it null.
	 */
	ActGoods activityGoods;
	public ActGoods getActivityGoods() {
		return activityGoods;
	}
	public void setActivityGoods(ActGoods activityGoods) {
		this.activityGoods = activityGoods;
	}

	VIPPrice svipPrice;

	public VIPPrice getSvipPrice() {
		return svipPrice;
	}

	public void setSvipPrice(VIPPrice svipPrice) {
		this.svipPrice = svipPrice;
	}

	public VipInfo getAbilityPlanPrice() {
		return abilityPlanPrice;
	}

	public void setAbilityPlanPrice(VipInfo abilityPlanPrice) {
		this.abilityPlanPrice = abilityPlanPrice;
	}

    public int getMagBeginYear() {
        return magBeginYear;
    }

    public void setMagBeginYear(int magBeginYear) {
        this.magBeginYear = magBeginYear;
    }

    public int getMagBeginMonth() {
        return magBeginMonth;
    }

    public void setMagBeginMonth(int magBeginMonth) {
        this.magBeginMonth = magBeginMonth;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * info, magBeginYear and magBeginMonth are public and also have accessors, so Jackson treats
     * each field and its accessors as one property.
     */
    public String info;             //点赞文案
	public int magBeginYear;        //一采购年（年月）
    public int magBeginMonth;       //一杂志订购月（年月）
	public String content;                 //支付确认文案

    /**
     * There are three outcomes. A non-PayOrder argument, or a null or empty mixCode on either
     * side, falls back to Object.equals, which matches only the same instance. Matching mixCodes
     * return true. Different mixCodes also end in Object.equals, which returns false there.
     * Example: two orders with mixCode "A7" are equal even if every other field differs, while two
     * orders with a null mixCode are equal only if they are the same object.
     */
    @Override
    public boolean equals(Object o) {
	    if(!(o instanceof PayOrder)){
	        return super.equals(o);
        }
        String ourMixCode = ((PayOrder)o).getMixCode();
	    String myMixCode = getMixCode();
	    if(TextUtils.isEmpty(ourMixCode)||TextUtils.isEmpty(myMixCode)){
	        return super.equals(o);
        }
        if(ourMixCode.equals(myMixCode)){
	        return true;
        }
        //非MixCode覆写问题默认返回
        return super.equals(o);
    }

    /**
     * Mirrors equals: a null or empty mixCode gives the identity hash, and otherwise the string's
     * hash is used. Orders that are equal by mixCode therefore share a hash code and collapse to
     * one entry in a HashSet.
     */
    @Override
    public int hashCode() {
        String myMixCode = getMixCode();
        if(TextUtils.isEmpty(myMixCode)){
            return super.hashCode();
        }
        return myMixCode.hashCode();
    }


    public long starAmount;  //最后真实支付价格

    public long couponAmount; //违约金折扣
	public String iconUrl;

    /**
     * This is the key for equals and hashCode; a null or empty value makes the order equal only to
     * itself. Changing it while the order is in a HashSet or is a map key leaves the order in the
     * wrong bucket.
     */
    public String  mixCode;      //唯一id

	public int isStar;

    public int isCoupon;

	public int isCouponExchange; //兑换码列表是否展示,大于1是已使用优惠券用户

	public int isExpress;

    public String expressUrl;
	public int isExpressCenter;			//0没有入口或已兑领,1显示入口
	public int expressStatus;			//美国地址
	public int productNum;

}
