package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A subscription order.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class SubscribeOrder {
}
