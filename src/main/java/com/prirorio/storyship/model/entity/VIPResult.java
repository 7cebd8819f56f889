/*
 * Top-level VIP page response with a title, an image, a VIP flag and an end date, a banner list of
 * VIPImage, and a list of VIPPriceResult offers, each holding a VIPPrice and its VIPGift list. All
 * fields are public and bound directly by Jackson.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VIPResult extends BaseModel{
    /**
     * title : asdfasdf
     * img :
     * isSvip : 1 0原价 1VIP 价格
     * endTime : 2018-09-11
     * imgPathList : [{"height":212,"width":2880,"url":"string"}]
     * returnSvipList : [{"content":"开通","svipPrice":{"priceId":2,"name":"6个月","price":2000,"days":180,"content":"30元/月，比直接开通省60元！","imgPath":"string","id":1},"svipGiftList":[{"svipId":1,"title":"s","content":"s","status":1,"id":1,"isSvip":1,"imgPath":"s"}]}]
     */

    public String title;
    public String img;
    public int isSvip;
    /**
     * endTime is kept as the raw date string from the payload and is not parsed here.
     */
    public String endTime;
    public ArrayList<VIPImage> imgPathList;
    public ArrayList<VIPPriceResult> returnSvipList;
}
