/*
 * Response wrapper for a list of SerialStory objects under serialStoryList. Jackson sets the list
 * through the setter, and it stays null when the key is absent.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SerialStorysResult extends BaseModel {
    ArrayList<SerialStory> serialStoryList;

    public ArrayList<SerialStory> getSerialStoryList() {
        return serialStoryList;
    }

    public void setSerialStoryList(ArrayList<SerialStory> serialStoryList) {
        this.serialStoryList = serialStoryList;
    }
}
