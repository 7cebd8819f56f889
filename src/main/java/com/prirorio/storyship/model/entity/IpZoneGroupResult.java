/*
 * Response model for a zone page that combines serial stories, a label tree, a VideoSeries object
 * and a name. As in the sample, a nested empty ipLabelList binds to an empty ArrayList, not null.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class IpZoneGroupResult extends BaseModel {


    /**
     * name : 故事版
     * ipLabelList : [{"id":1,"color":"#9889c5","content":"故事版","ipLabelList":[],"parentId":5,"ipId":2,"isSlected":false,"isPreSelected":false}]
     */
    public ArrayList<SerialStory> serialStories;
    public ArrayList<IpLabelItem> ipLabelList;
    public VideoSeries videoSeries;
    public String name;
}
