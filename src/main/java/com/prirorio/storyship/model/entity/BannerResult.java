package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * The banner row of the home list: its ads, and the page shown.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class BannerResult {
    boolean active;
    public List<Ad> ads;
    public Integer studyPlanDayLeft;
    public int selectPosition;

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
