/*
 * Response model for a growth diary list. The field is package-private, so Jackson binds
 * userGrowthDiaryList through the public getter and setter pair.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GrowthRecordResult extends BaseModel {

    ArrayList<GrowthItem> userGrowthDiaryList ;



    public ArrayList<GrowthItem> getUserGrowthDiaryList() {
        return userGrowthDiaryList;
    }

    public void setUserGrowthDiaryList(ArrayList<GrowthItem> userGrowthDiaryList) {
        this.userGrowthDiaryList = userGrowthDiaryList;
    }

}
