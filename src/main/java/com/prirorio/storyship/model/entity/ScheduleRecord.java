package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One record of the schedule.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class ScheduleRecord {
}
