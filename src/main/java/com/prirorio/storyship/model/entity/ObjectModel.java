package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

/**
 * An object of a story game, whether the user collected it, and its parts.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class ObjectModel {
    int isCollect;
    ArrayList<ObjectItemModel> partsList;

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public ArrayList<ObjectItemModel> getPartsList() {
        return partsList;
    }

    public void setPartsList(ArrayList<ObjectItemModel> partsList) {
        this.partsList = partsList;
    }
}
