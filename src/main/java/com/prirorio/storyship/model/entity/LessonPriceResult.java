/*
 * Response wrapper holding the lesson price list, which is bound through its setter, and a public
 * isBuyAbilityPlan flag that Jackson sets directly; unknown keys are ignored.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LessonPriceResult extends BaseModel {

	ArrayList<LessonPriceItem> payLessonPriceList;

	public int isBuyAbilityPlan;

	public ArrayList<LessonPriceItem> getPayLessonPriceList() {
		return payLessonPriceList;
	}

	public void setPayLessonPriceList(ArrayList<LessonPriceItem> payLessonPriceList) {
		this.payLessonPriceList = payLessonPriceList;
	}

}
