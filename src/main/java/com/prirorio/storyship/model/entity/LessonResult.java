/*
 * Response for one lesson set: a name, progress and purchase counters, the list of LessonItem
 * entries and a public shareGetMagazine ad, all on top of BaseModel's fields. Jackson binds the
 * package-private fields through their setters and skips unknown keys.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LessonResult extends BaseModel {
	String name;
	int finishLessonNum;
	int hasNeedRead;
	int isAllBuy;
	/**
	 * This is null, not empty, when the payload omits the key, so code that iterates it needs a
	 * null check.
	 */
	ArrayList<LessonItem> lessonItemList;
	int allLessonCount;

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public int getFinishLessonNum() {
		return finishLessonNum;
	}
	public void setFinishLessonNum(int finishLessonNum) {
		this.finishLessonNum = finishLessonNum;
	}
	public int getHasNeedRead() {
		return hasNeedRead;
	}
	public void setHasNeedRead(int hasNeedRead) {
		this.hasNeedRead = hasNeedRead;
	}
	public int getIsAllBuy() {
		return isAllBuy;
	}
	public void setIsAllBuy(int isAllBuy) {
		this.isAllBuy = isAllBuy;
	}
	public ArrayList<LessonItem> getLessonItemList() {
		return lessonItemList;
	}
	public void setLessonItemList(ArrayList<LessonItem> lessonItemList) {
		this.lessonItemList = lessonItemList;
	}
	public int getAllLessonCount() {
		return allLessonCount;
	}
	public void setAllLessonCount(int allLessonCount) {
		this.allLessonCount = allLessonCount;
	}

    public Ad shareGetMagazine;
	
}
