/*
 * Response with a star count and a status for the read-story task and for the listen-story task;
 * absent values stay 0.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserDayTaskStatus extends BaseModel{
    public int taskReadStoryStar;
    public int taskReadStoryStatus;
    public int taskListenStoryStar;
    public int taskListenStoryStatus;
}
