package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The user's SVIP.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class UserSVip {
}
