package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * An encyclopedia entry of the schedule home.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class ScheduleBaike {
}
