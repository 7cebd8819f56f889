/*
 * Plain holder for a plan type and three counters.
 */
package com.prirorio.storyship.model.entity;

public class StudyPlanHeaderItem {

    public String planType;
    public int storyCount;
    public int recordNum;
    public int wordCount;

}
