package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * An award of the schedule.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class Award {
}
