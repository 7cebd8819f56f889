/*
 * Response wrapper with a public list of PaintStoryItem entries under paintStories.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PaintStorys extends BaseModel {
    public List<PaintStoryItem> paintStories;

}
