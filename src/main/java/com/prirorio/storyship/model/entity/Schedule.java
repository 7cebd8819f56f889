package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One entry of the schedule.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class Schedule {
}
