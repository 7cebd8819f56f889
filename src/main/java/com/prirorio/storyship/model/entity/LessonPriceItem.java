/*
 * Holds one purchase option for a lesson as Jackson reads it from JSON, skipping any keys it has
 * no property for. lessonId and price are public fields; the other fields are package-private and
 * are reached only through the getters and setters below.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A price option of a lesson (isCan 1 when it can be bought).
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class LessonPriceItem {
    /**
     * Jackson binds these package-private fields through the public accessors, so getIsRecommand
     * and getIsCan map to the JSON keys isRecommand and isCan, spelled exactly that way.
     */
    int id;
    public int lessonId;
    String name;
    String lessonNum;
    public int price;
    String orderDiscountStr;
    int isRecommand;
    int isCan;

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

    public String getLessonNum() {
        return lessonNum;
    }

    public void setLessonNum(String lessonNum) {
        this.lessonNum = lessonNum;
    }

    public String getOrderDiscountStr() {
        return orderDiscountStr;
    }

    public void setOrderDiscountStr(String orderDiscountStr) {
        this.orderDiscountStr = orderDiscountStr;
    }

    public int getIsRecommand() {
        return isRecommand;
    }

    public void setIsRecommand(int isRecommand) {
        this.isRecommand = isRecommand;
    }

    public int getIsCan() {
        return isCan;
    }

    public void setIsCan(int isCan) {
        this.isCan = isCan;
    }
}
