/*
 * Title row data with an id and two boolean display flags.
 */
package com.prirorio.storyship.model.entity;

public class StudyPlanTitle {
    public String title;
    public String subTitle;
    public int id;
    public boolean isShowNoDataTips;
    public boolean isShowTopSpace;
}
