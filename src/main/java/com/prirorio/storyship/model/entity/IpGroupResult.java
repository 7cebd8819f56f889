/*
 * Response model with a name, a banner and the top level of an IpLabelItem tree, whose items can
 * nest further label lists.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class IpGroupResult  extends  BaseModel{

    public String name;
    public String banner;
    public ArrayList<IpLabelItem> ipLabelList;
}
