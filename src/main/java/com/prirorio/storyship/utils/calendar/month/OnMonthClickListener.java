/*
 * Receives a year, month and day when the previous, next or current month is clicked.
 */
package com.prirorio.storyship.utils.calendar.month;

/**
 * 月份点击监听器
 */
public interface OnMonthClickListener {
    void onClickLastMonth(int year, int month, int day);

    void onClickNextMonth(int year, int month, int day);

    void onClickThisMonth(int year, int month, int day);
}
