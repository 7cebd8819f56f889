package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A task giving stars: its name, the stars and how often.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class StarRuleIntroItem {
    public String name;
    public int star;
    public String times;
}
