package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One subscription period of the user. currentSub and lastItem are set locally for the
 * subscription list: a current period, and the last row of its group.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class Subscription {
    int id;
    public String intro;
    public Long startTime;
    public Long endTime;
    public boolean currentSub;
    public boolean lastItem;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isCurrentSub() {
        return currentSub;
    }

    public boolean isLastItem() {
        return lastItem;
    }
}
