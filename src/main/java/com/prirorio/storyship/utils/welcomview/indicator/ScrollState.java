/*
 * Plain int constants that compare directly with ViewPager's scroll state values.
 */
package com.prirorio.storyship.utils.welcomview.indicator;

/**
 * 克隆Android原生的ViewPager.SCROLL_STATE_*, 保持API兼容
 */
public interface ScrollState {

    int SCROLL_STATE_IDLE = 0;

    int SCROLL_STATE_DRAGGING = 1;

    int SCROLL_STATE_SETTLING = 2;
}
