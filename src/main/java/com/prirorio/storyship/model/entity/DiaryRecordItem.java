/*
 * Groups growth-diary image records under one record date, held as a long, and an integer key. The
 * fields are package-private and bound through the accessors, and the image list is null if its
 * key is absent. Unlike most result types here, it does not extend BaseModel.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class DiaryRecordItem {

    long recordDate;
    ArrayList<RecordItem> userGrowthDiaryImgList;
    int recordKey;

    public long getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(long recordDate) {
        this.recordDate = recordDate;
    }

    public ArrayList<RecordItem> getUserGrowthDiaryImgList() {
        return userGrowthDiaryImgList;
    }

    public void setUserGrowthDiaryImgList(ArrayList<RecordItem> userGrowthDiaryImgList) {
        this.userGrowthDiaryImgList = userGrowthDiaryImgList;
    }

    public int getRecordKey() {
        return recordKey;
    }

    public void setRecordKey(int recordKey) {
        this.recordKey = recordKey;
    }
}
