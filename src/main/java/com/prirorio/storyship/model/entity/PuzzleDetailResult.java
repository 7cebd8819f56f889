/*
 * Holds a serial story and its puzzle groups; the fields are package-private, so Jackson binds
 * them through the public getter and setter pairs.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PuzzleDetailResult extends BaseModel {
    SerialStory serialStory;
    ArrayList<PuzzleGroupItem> serialStoryGroupList;

    public SerialStory getSerialStory() {
        return serialStory;
    }

    public void setSerialStory(SerialStory serialStory) {
        this.serialStory = serialStory;
    }

    /**
     * Returns the stored list itself, so changes made by a caller show up in this object.
     */
    public ArrayList<PuzzleGroupItem> getSerialStoryGroupList() {
        return serialStoryGroupList;
    }

    public void setSerialStoryGroupList(ArrayList<PuzzleGroupItem> serialStoryGroupList) {
        this.serialStoryGroupList = serialStoryGroupList;
    }
}
