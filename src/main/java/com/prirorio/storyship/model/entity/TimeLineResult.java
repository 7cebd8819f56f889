/*
 * Response wrapping a list of TimeLineInfo entries under monthDateSelectList, reached through its
 * getter and setter; unknown JSON keys are ignored and a missing list stays null.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimeLineResult extends BaseModel {
    ArrayList<TimeLineInfo> monthDateSelectList;

    public ArrayList<TimeLineInfo> getMonthDateSelectList() {
        return monthDateSelectList;
    }

    public void setMonthDateSelectList(ArrayList<TimeLineInfo> monthDateSelectList) {
        this.monthDateSelectList = monthDateSelectList;
    }
}
