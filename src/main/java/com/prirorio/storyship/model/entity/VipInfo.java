/*
 * Serializable VIP offer or notice entry bound from JSON, mixing display text, two long prices, a
 * price id, several 0/1 flags and the isSelect boolean.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VipInfo implements Serializable {
    public int id;
    public String img;
    public String imgPath;
    public String title;
    public String name;
    public String content;
    public String endTime;
    /**
     * Both price and realPrice are long, so amounts are held as whole numbers with no fraction; a
     * missing one reads as 0.
     */
    public long price;    //价格
    public long realPrice;    //价格
    public int priceId;    //价格ID
    public int isSvip;    //是否开过VIP 1开过0没开过
    public int isShow;    //公告是否需要显示 1显示0不显示
    public int buyNum;
    public int weekPlanStyle;
    public boolean isSelect; //是否选中了开通

}
