package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A search word offered to the user.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class SearchLabel {
    public String content;
}
