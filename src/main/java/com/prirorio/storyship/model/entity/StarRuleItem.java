package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * A group of the tasks that give stars.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class StarRuleItem {
    public int id;
    public String name;
    public String intro;
    public List<StarRuleIntroItem> starRuleIntroList;
}
