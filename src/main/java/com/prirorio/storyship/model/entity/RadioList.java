/*
 * Wraps a list of Story items under the stories key, skipping unknown JSON keys.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RadioList extends BaseModel {
    public ArrayList<Story> stories;
}
