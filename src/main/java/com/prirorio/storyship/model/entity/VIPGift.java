package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Not a BaseModel subtype; it appears only inside VIPPriceResult.svipGiftList.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VIPGift {

    /**
     * svipId : 1
     * title : s
     * content : s
     * status : 1
     * id : 1
     * isSvip : 1
     * imgPath : s
     */

    public int svipId;
    public String title;
    public String content;
    public int status;//(1 是现在赠送，2.99%几率获赠，3敬请期待)
    public int id;
    public int isSvip;
    public String imgPath;
}
