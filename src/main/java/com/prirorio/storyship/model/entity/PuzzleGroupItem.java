package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

/**
 * A group of a puzzle series and its stories.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class PuzzleGroupItem {
    public String name;
    public ArrayList<Story> storyList;
}
