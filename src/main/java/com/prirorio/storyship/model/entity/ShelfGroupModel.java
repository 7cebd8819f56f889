package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The story groups of the shelf.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class ShelfGroupModel extends BaseModel {
}
