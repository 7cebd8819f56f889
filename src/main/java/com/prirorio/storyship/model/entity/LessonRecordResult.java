/*
 * Response wrapper whose one list of LessonRecordItem entries Jackson fills through
 * setLessonViewRecordList. The list stays null when the key is absent, and unknown keys are
 * ignored.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LessonRecordResult extends BaseModel {

	ArrayList<LessonRecordItem> lessonViewRecordList;

	public ArrayList<LessonRecordItem> getLessonViewRecordList() {
		return lessonViewRecordList;
	}

	public void setLessonViewRecordList(ArrayList<LessonRecordItem> lessonViewRecordList) {
		this.lessonViewRecordList = lessonViewRecordList;
	}

}
