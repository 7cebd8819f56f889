/*
 * Response carrying a public list of LessonGroupItem groups, which Jackson binds straight to the
 * field.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * 单课列表
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Lessons extends BaseModel {
    public List<LessonGroupItem> lessons;

}
