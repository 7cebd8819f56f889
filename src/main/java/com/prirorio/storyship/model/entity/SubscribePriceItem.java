package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * A subscription price of an order.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class SubscribePriceItem implements Serializable {
}
