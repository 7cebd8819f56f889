package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One story asked for by id.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class StoryDetailResult extends BaseModel {
    public Story story;
}
