package com.prirorio.storyship.wrapviews.scrllablelayout;

import android.view.View;

/**
 * Knows which list currently sits under a ScrollableLayout's header (the page shown), so the
 * layout can tell whether that list is scrolled to its top.
 */
public class ScrollableHelper {
    private ScrollableContainer currentScrollableContainer;

    public void setCurrentScrollableContainer(ScrollableContainer scrollableContainer) {
        this.currentScrollableContainer = scrollableContainer;
    }

    /** True when there is no list yet or the list cannot scroll further up. */
    public boolean isTop() {
        View view = currentScrollableContainer == null ? null : currentScrollableContainer.getScrollableView();
        return view == null || !view.canScrollVertically(-1);
    }

    public interface ScrollableContainer {
        View getScrollableView();
    }
}
