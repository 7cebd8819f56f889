package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * A node of the growth diary time line: an age group (type 1, with its months in
 * growthDiaryMonthDateList) or a month (type 2). isOpen is the local state of a group.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class TimeLineInfo {
    public int id;
    public Integer type;
    public int age;
    public int month;
    public int isHasData;
    public int lastMonth;
    public boolean isSelect;
    public boolean isOpen;
    public List<TimeLineInfo> growthDiaryMonthDateList;

    public boolean isSelect() {
        return isSelect;
    }
}
