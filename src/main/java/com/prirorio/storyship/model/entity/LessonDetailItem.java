package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * An item of a lesson: a story, or a study video (type 3); isRead 1 when done.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class LessonDetailItem {
    public int itemId;
    public int type;
    public int isRead;
    public Story story;
    public LessonVideoItem lessonStudyVideo;
}
