package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The WeChat account of the user.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class WXItem {
}
