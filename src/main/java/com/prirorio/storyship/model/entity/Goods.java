package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Goods of the star shop and their price in stars.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class Goods implements Serializable {
    public String id;
    public String goodsName;
    public int goodsPrice;
    public String goodsImg;
    public int type;
}
