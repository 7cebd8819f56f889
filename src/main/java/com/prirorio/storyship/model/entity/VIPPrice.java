package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VIPPrice {

    /**
     * priceId : 2
     * name : 6个月
     * price : 2000
     * days : 180
     * content : 30元/月，比直接开通省60元！
     * imgPath : string
     * id : 1
     */
    public boolean isSelected;
    public int priceId;
    public String name;
    public long price;
    /**
     * A String although the sample sends 180; Jackson's default coercion stores it as "180".
     */
    public String days;
    public String content;
    public String imgPath;
    public int id;
}
