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
    public int isActive;
    public List<Ad> ads;
    public int studyPlanDayLeft;
    public int selectPosition;
}
