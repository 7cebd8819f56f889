/*
 * Binds a stories array into a list of Story objects, ignoring any other keys.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RadioStoryList extends BaseModel {

    public List<Story> stories;
}
