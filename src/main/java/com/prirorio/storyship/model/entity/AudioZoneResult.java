/*
 * Holds an audio zone response: a list of stories plus one serial story entry.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class AudioZoneResult extends  BaseModel {
    public ArrayList<Story> storyList;//	Array<Story>	故事集合
    public SerialStory serialStory;//	SerialStory	系列故事

}
