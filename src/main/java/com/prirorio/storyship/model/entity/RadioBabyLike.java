/*
 * Wraps a single list of Story items; unknown JSON keys are ignored during binding.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

/**
 * 猜你喜欢
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RadioBabyLike extends BaseModel {
    public ArrayList<Story> stories;
}
