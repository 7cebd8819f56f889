package com.prirorio.storyship.utils.calendar.schedule;

/**
 * 日程状态
 */
public enum ScheduleState {
    /**
     * A schedule is in exactly one of these two states.
     */
    OPEN/*开启*/, CLOSE/*关闭*/;
}
