/*
 * Response model holding the lesson item list. The package-private field is reached through the
 * public getter and setter, and a missing key leaves the list null.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LessonDetailResult extends BaseModel {

    ArrayList<LessonDetailItem> lessonItemRelateList ;

    public ArrayList<LessonDetailItem> getLessonItemRelateList() {
        return lessonItemRelateList;
    }

    public void setLessonItemRelateList(ArrayList<LessonDetailItem> lessonItemRelateList) {
        this.lessonItemRelateList = lessonItemRelateList;
    }
}
