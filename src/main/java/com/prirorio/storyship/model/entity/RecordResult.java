/*
 * Holds a list of week items under growthDiaryWeekList, bound through the package-private field's
 * getter and setter; the getter returns the stored list itself.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RecordResult extends BaseModel {

    ArrayList<RecordWeekItem> growthDiaryWeekList;

    public ArrayList<RecordWeekItem> getGrowthDiaryWeekList() {
        return growthDiaryWeekList;
    }

    public void setGrowthDiaryWeekList(ArrayList<RecordWeekItem> growthDiaryWeekList) {
        this.growthDiaryWeekList = growthDiaryWeekList;
    }
}
