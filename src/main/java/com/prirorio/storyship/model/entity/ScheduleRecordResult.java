/*
 * Response wrapper for a list of ScheduleRecord items. Jackson fills the list through the setter
 * because the field is package-private, and it skips any JSON keys it does not map.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ScheduleRecordResult extends BaseModel {
    ArrayList<ScheduleRecord> scheduleRecords;

    public ArrayList<ScheduleRecord> getScheduleRecords() {
        return scheduleRecords;
    }

    public void setScheduleRecords(ArrayList<ScheduleRecord> scheduleRecords) {
        this.scheduleRecords = scheduleRecords;
    }
}
