/*
 * Describes one video group by id, name and icon, together with the video stories it contains.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class AllVideoList extends  BaseModel {
    public ArrayList<Story> videoStories;
    public int id;
    public String name;
    public String icon;
}
