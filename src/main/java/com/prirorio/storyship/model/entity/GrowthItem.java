package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One entry of the growth diary.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class GrowthItem {
}
