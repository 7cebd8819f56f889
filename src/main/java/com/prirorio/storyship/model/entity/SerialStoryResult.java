/*
 * Response wrapper for one SerialStory. Jackson fills it through the setter because the field is
 * package-private, and unknown keys are ignored.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SerialStoryResult extends BaseModel {
    SerialStory serialStory;

    public SerialStory getSerialStory() {
        return serialStory;
    }

    public void setSerialStory(SerialStory serialStory) {
        this.serialStory = serialStory;
    }
}
