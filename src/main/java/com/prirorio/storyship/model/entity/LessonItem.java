/*
 * A lesson entry read from JSON by Jackson. Unknown keys are skipped, the package-private fields
 * are filled through their public setters, and the public shareGetMagazine field is bound
 * directly. It does not extend BaseModel and appears in lists such as LessonResult's
 * lessonItemList.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LessonItem  {
	int id;
	String name;
	int lessonId;
	String lessonNum;
	/**
	 * Flags such as this one are plain ints passed through unchanged; the class gives their values
	 * no meaning.
	 */
	int isFree;
	int isBuyLessonItem;
	int hasContent;
	String imgPathUrl;
	String greyImgPathUrl;

	/**
	 * Its accessors are isCurrentRead() and setCurrentRead(), so Jackson calls this property
	 * currentRead. A JSON key named isCurrentRead would not bind here; it would be dropped as
	 * unknown.
	 */
	boolean isCurrentRead;

	public Ad shareGetMagazine;

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public int getLessonId() {
		return lessonId;
	}
	public void setLessonId(int lessonId) {
		this.lessonId = lessonId;
	}
	public String getLessonNum() {
		return lessonNum;
	}
	public void setLessonNum(String lessonNum) {
		this.lessonNum = lessonNum;
	}
	public int getIsFree() {
		return isFree;
	}
	public void setIsFree(int isFree) {
		this.isFree = isFree;
	}
	public int getIsBuyLessonItem() {
		return isBuyLessonItem;
	}
	public void setIsBuyLessonItem(int isBuyLessonItem) {
		this.isBuyLessonItem = isBuyLessonItem;
	}
	public int getHasContent() {
		return hasContent;
	}
	public void setHasContent(int hasContent) {
		this.hasContent = hasContent;
	}
	public int getIsRead() {
		return isRead;
	}
	public void setIsRead(int isRead) {
		this.isRead = isRead;
	}
	/**
	 * It is declared between the accessors but is bound like the other fields, through setIsRead
	 * under the key isRead.
	 */
	int isRead;
	public int getNeedRead() {
		return needRead;
	}
	public void setNeedRead(int needRead) {
		this.needRead = needRead;
	}
	int needRead;
	public String getImgPathUrl() {
		return imgPathUrl;
	}
	public void setImgPathUrl(String imgPathUrl) {
		this.imgPathUrl = imgPathUrl;
	}

	public String getGreyImgPathUrl() {
		return greyImgPathUrl;
	}
	public void setGreyImgPathUrl(String greyImgPathUrl) {
		this.greyImgPathUrl = greyImgPathUrl;
	}
	public boolean isCurrentRead() {
		return isCurrentRead;
	}
	public void setCurrentRead(boolean currentRead) {
		isCurrentRead = currentRead;
	}
	int contentCondition;

	public int getContentCondition() {
		return contentCondition;
	}

	public void setContentCondition(int contentCondition) {
		this.contentCondition = contentCondition;
	}
}
