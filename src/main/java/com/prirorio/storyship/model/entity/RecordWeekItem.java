/*
 * Describes one week of a growth diary: its time range, week number, year relation, a future flag,
 * a position, a key and the week's image list. The fields are package-private, so Jackson and
 * callers reach them only through the accessors. Nothing keeps beginTime, endTime, weekNum and
 * recordKey consistent with each other.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RecordWeekItem extends BaseModel implements Serializable{
    long beginTime ;
    long endTime;
    int weekNum ;   //第几周
    /**
     * Only -1, 0 and 1 carry meaning per the note, but the setter accepts any int.
     */
    int crossYear;  // -1 前   0同年   1 后

    boolean isFreshing; //是否是即将到来的，未来
    int selectPosition;      //周对应的position

    int recordKey;  //年+周

    ArrayList<RecordItem> userGrowthDiaryImgList;






    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public int getCrossYear() {
        return crossYear;
    }

    public void setCrossYear(int crossYear) {
        this.crossYear = crossYear;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public int getWeekNum() {
        return weekNum;
    }

    public void setWeekNum(int weekNum) {
        this.weekNum = weekNum;
    }

    /**
     * Jackson's bean naming turns isFreshing() and setFreshing() into a property named freshing,
     * so that is the JSON key this field binds to under default settings.
     */
    public boolean isFreshing() {
        return isFreshing;
    }

    public void setFreshing(boolean freshing) {
        isFreshing = freshing;
    }

    public int getRecordKey() {
        return recordKey;
    }

    public void setRecordKey(int recordKey) {
        this.recordKey = recordKey;
    }

    public ArrayList<RecordItem> getUserGrowthDiaryImgList() {
        return userGrowthDiaryImgList;
    }

    public void setUserGrowthDiaryImgList(ArrayList<RecordItem> userGrowthDiaryImgList) {
        this.userGrowthDiaryImgList = userGrowthDiaryImgList;
    }
}
