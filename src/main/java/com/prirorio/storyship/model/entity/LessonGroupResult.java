package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * The lesson group of the home list.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class LessonGroupResult {
    public List<LessonGroupItem> lessonList;
}
