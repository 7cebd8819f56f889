/*
 * Lesson group summary bound from JSON. All its fields are public, while getters and setters cover
 * only some of them, so Jackson can bind every key either way, and unknown keys are skipped.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LessonGroupItem {

    public int id;
    public String name;
    public String rightAge;
    /**
     * duration is text here, unlike the int durations in other models, so any JSON scalar binds as
     * a string.
     */
    public String duration;
    public int lessonItemCount;
    public String imgPath;
	public int hasUpdateNum;
	public String smallPath;
	public String iconPath;
	public String shortName;
	/**
	 * perPrice, shortName, createTime, orderBy and status have no accessors and are read and
	 * written directly as fields.
	 */
	public int perPrice;//packprice 价格
	public String createTime;
	public int orderBy;
	public String intro;
	public int status;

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

    public String getRightAge() {
        return rightAge;
    }

    public void setRightAge(String rightAge) {
        this.rightAge = rightAge;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getLessonItemCount() {
        return lessonItemCount;
    }

    public void setLessonItemCount(int lessonItemCount) {
        this.lessonItemCount = lessonItemCount;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

	public int getHasUpdateNum() {
		return hasUpdateNum;
	}

	public void setHasUpdateNum(int hasUpdateNum) {
		this.hasUpdateNum = hasUpdateNum;
	}

	public String getSmallPath() {
		return smallPath;
	}

	public void setSmallPath(String smallPath) {
		this.smallPath = smallPath;
	}

	public String getIconPath() {
		return iconPath;
	}

	public void setIconPath(String iconPath) {
		this.iconPath = iconPath;
	}

	public String getIntro() {
		return intro;
	}

	public void setIntro(String intro) {
		this.intro = intro;
	}
}
