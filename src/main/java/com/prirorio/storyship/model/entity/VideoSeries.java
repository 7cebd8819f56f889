/*
 * A video series with an id, a name, an icon and its Story list, bound from JSON with unknown keys
 * skipped.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VideoSeries {
    public int id;
    public String name;
    public String icon;
    public ArrayList<Story> videoStories;
}
