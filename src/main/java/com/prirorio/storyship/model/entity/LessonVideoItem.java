/*
 * Describes one lesson video by its name, video and image paths and intro link, filled by Jackson
 * or built in code. Being Serializable, it can be passed as an Intent or Bundle extra.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * A video of a lesson; itemId is the lesson item it is played for, -1 for none.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class LessonVideoItem implements Serializable {
    public int id;
    /**
     * itemId alone is package-private, so Jackson reaches it through getItemId and setItemId.
     */
    int itemId;
    public String name;
    public String videoPath;
    public String imgPath;
    public String introUrl;

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    /**
     * Jackson builds the object through this no-argument constructor and then fills the fields;
     * the full constructor is for building one in code.
     */
    public LessonVideoItem() {
    }

    public LessonVideoItem(int id, int itemId, String name, String videoPath, String imgPath, String introUrl) {
        this.id = id;
        this.itemId = itemId;
        this.name = name;
        this.videoPath = videoPath;
        this.imgPath = imgPath;
        this.introUrl = introUrl;
    }
}
