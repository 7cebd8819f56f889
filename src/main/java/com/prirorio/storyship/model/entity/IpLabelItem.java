/*
 * Label node that holds child labels in its own ipLabelList, forming a tree. Because it is
 * Serializable and nests an ArrayList of the same type, the whole subtree serializes together.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class IpLabelItem implements Serializable {

    public int id;
    public int ipId;
    public int parentId;
    public String content;
    /**
     * Bound from the JSON key isSlected exactly as spelled; both flags default to false when
     * absent.
     */
    public boolean isSlected;
    public boolean isPreSelected;
    public String color;
    public ArrayList<IpLabelItem> ipLabelList;
}
