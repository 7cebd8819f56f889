/*
 * Holds the longest and the current reading-streak day counts. It has no ignore-unknown
 * annotation, so extra JSON keys are handled according to the mapper's settings.
 */
package com.prirorio.storyship.model.entity;

/**
 * 连续读书信息
 */
public class ContinueDay {
	//    最大连续读书天数
	int maxContinueDay;
	//    本次连续读书天数
	int currentContinueDay;

	public int getMaxContinueDay() {
		return maxContinueDay;
	}

	public void setMaxContinueDay(int maxContinueDay) {
		this.maxContinueDay = maxContinueDay;
	}

	public int getCurrentContinueDay() {
		return currentContinueDay;
	}

	public void setCurrentContinueDay(int currentContinueDay) {
		this.currentContinueDay = currentContinueDay;
	}
}
