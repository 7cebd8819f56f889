/*
 * Response holding a mags list bound straight from JSON; unknown keys are skipped, and an absent
 * list stays null.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SynMagStory extends BaseModel {
    public List<Accompanies.MagsBean> mags;
}
