/*
 * Receives the date that was tapped, or the date shown after a page change.
 */
package com.prirorio.storyship.utils.calendar;

public interface OnCalendarClickListener {
    void onClickDate(int year, int month, int day);

    void onPageChange(int year, int month, int day);
}
