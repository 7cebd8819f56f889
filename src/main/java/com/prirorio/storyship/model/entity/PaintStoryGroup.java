package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A group of paint stories of the home list.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class PaintStoryGroup {
}
