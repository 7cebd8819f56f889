/*
 * Pairs a name with an image path string; unknown keys are ignored.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ReadTimeNumberItem {
    public String name;
    public String imgPath;
}
