package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * A page of the star shop, and the stars the user has.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class StarParadiseResult extends BaseModel {
    public int starCount;
    public List<Goods> goodsList;
}
