/*
 * Plan group with name, type, title and subTitle strings plus its ReadPlanLabelItem labels.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StudyReadPlanItem {

    public String name;
    public String type;
    public String title;
    public String subTitle;
    public ArrayList<ReadPlanLabelItem> weekPlanLabelList;

}
