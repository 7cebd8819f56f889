/*
 * Binds one diary image and a list of small images as ImageItem objects from the imagepicker
 * library, reached through getter and setter pairs. The ignoreUnknown setting covers only this
 * class's own keys; keys inside each image follow ImageItem's own mapping.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SchedulePhotosResult extends BaseModel {

    ImageItem scheduleDiary;

    public ImageItem getScheduleDiary() {
        return scheduleDiary;
    }

    public void setScheduleDiary(ImageItem scheduleDiary) {
        this.scheduleDiary = scheduleDiary;
    }

    public ArrayList<ImageItem> getScheduleImgSmallList() {
        return scheduleImgSmallList;
    }

    public void setScheduleImgSmallList(ArrayList<ImageItem> scheduleImgSmallList) {
        this.scheduleImgSmallList = scheduleImgSmallList;
    }

    ArrayList<ImageItem> scheduleImgSmallList;


}
