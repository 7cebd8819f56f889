package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * The growth diary of a week, day by day.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class WeekRecordResult extends BaseModel {
    public int rsCount;
    public List<DiaryRecordItem> growthDiaryDayList;
}
