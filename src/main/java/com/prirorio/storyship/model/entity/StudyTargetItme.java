/*
 * Section with title, subTitle, ReadPlanLabelItem labels and a fiveAreaTypeLimit integer.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StudyTargetItme {

    public String title;
    public String subTitle;
    public ArrayList<ReadPlanLabelItem> weekPlanLabelList;
    public int fiveAreaTypeLimit;
}
