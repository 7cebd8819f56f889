/*
 * Response wrapping one LessonVideoItem in lessonStudyVideo; unknown keys are ignored.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 视频讲解详情
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class StudyVideoDetail extends BaseModel {

    public LessonVideoItem lessonStudyVideo;
}
