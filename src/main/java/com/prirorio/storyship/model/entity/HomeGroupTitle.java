package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The title row over a group of the home and radio lists. startType says which screen its more
 * icon opens; id, targetType and targetValue say what that screen shows.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class HomeGroupTitle {
    public int id;
    public String name;
    public int startType;
    public boolean isShowMoreIcon;
    public int targetType;
    public int targetValue;
}
