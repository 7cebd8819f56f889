/*
 * Wraps one list of serial stories for Jackson binding; the field is package-private, so Jackson
 * reaches it through the getter and setter, and it stays null until set.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PuzzleReluslt  extends BaseModel {

    ArrayList<SerialStory> serialStoryList;

    public ArrayList<SerialStory> getSerialStoryList() {
        return serialStoryList;
    }

    public void setSerialStoryList(ArrayList<SerialStory> serialStoryList) {
        this.serialStoryList = serialStoryList;
    }
}
