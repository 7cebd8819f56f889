/*
 * Holds a study record as Jackson reads it: a lesson id, an item id, a lessonNum count and the
 * nested LessonGroupItem. All fields are package-private, so Jackson binds them through the public
 * getters and setters.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A lesson the user studied, and how far.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class LessonRecordItem {
    int lessonId;
    int itemId;
    int lessonNum;
    /**
     * lesson is a nested object; it stays null when the JSON has no lesson key, so check it before
     * use.
     */
    LessonGroupItem lesson;

    public int getLessonId() {
        return lessonId;
    }

    public void setLessonId(int lessonId) {
        this.lessonId = lessonId;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public int getLessonNum() {
        return lessonNum;
    }

    public void setLessonNum(int lessonNum) {
        this.lessonNum = lessonNum;
    }

    public LessonGroupItem getLesson() {
        return lesson;
    }

    public void setLesson(LessonGroupItem lesson) {
        this.lesson = lesson;
    }
}
