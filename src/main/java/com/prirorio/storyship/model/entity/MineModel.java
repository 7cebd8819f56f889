/*
 * Holds one menu row for the mine screen: a title, an int for its icon and an int that tells the
 * kinds of rows apart, all read and set through accessors.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One row of the mine menu: its title, icon and kind.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class MineModel {
    String mineName;
    /**
     * Both ints default to 0 when never set, so a row built without them reads as icon 0 and kind
     * 0.
     */
    int mineResource;
    int mineType;

    public String getMineName() {
        return mineName;
    }

    public void setMineName(String mineName) {
        this.mineName = mineName;
    }

    public int getMineResource() {
        return mineResource;
    }

    public void setMineResource(int mineResource) {
        this.mineResource = mineResource;
    }

    public int getMineType() {
        return mineType;
    }

    public void setMineType(int mineType) {
        this.mineType = mineType;
    }
}
