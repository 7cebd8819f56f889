/*
 * Response wrapper holding one PaintStoryItem under the key paintStory.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PaintStory extends BaseModel {

    public PaintStoryItem paintStory;
}
