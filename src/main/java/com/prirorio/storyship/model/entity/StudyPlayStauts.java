/*
 * Response with a plan change count and a week plan style string.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StudyPlayStauts extends BaseModel {

    public int planChangeCount;
    public String weekPlanStyle;
}
