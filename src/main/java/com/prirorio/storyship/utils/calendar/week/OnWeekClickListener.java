/*
 * Receives the year, month and day of a clicked date.
 */
package com.prirorio.storyship.utils.calendar.week;

/**
 * 点击监听
 */
public interface OnWeekClickListener {
    void onClickDate(int year, int month, int day);
}
