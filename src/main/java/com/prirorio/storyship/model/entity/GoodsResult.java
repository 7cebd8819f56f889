package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The goods asked for by id.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class GoodsResult extends BaseModel {
    public Goods goods;
}
