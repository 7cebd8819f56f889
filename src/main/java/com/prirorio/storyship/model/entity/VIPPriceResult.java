/*
 * One offer in a VIP response: a label, the VIPPrice it pays for and the VIPGift items that come
 * with it. It does not extend BaseModel and is nested in VIPResult's returnSvipList.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VIPPriceResult {


    /**
     * content : 开通
     * svipPrice : {"priceId":2,"name":"6个月","price":2000,"days":180,"content":"30元/月，比直接开通省60元！","imgPath":"string","id":1}
     * svipGiftList : [{"svipId":1,"title":"s","content":"s","status":1,"id":1,"isSvip":1,"imgPath":"s"}]
     */

    public String content;
    public VIPPrice svipPrice;
    public ArrayList<VIPGift> svipGiftList;
}
