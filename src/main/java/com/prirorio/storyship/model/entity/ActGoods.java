package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * The goods of an activity an order belongs to.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class ActGoods implements Serializable {
}
