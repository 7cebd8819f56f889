package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The user's last subscription; start and end times are millisecond strings.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class SubscribeDataItem extends BaseModel {
    public String startTime;
    public String endTime;
    public String intro;
}
