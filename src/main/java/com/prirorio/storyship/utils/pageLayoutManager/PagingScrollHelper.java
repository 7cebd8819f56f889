/*
 * Snaps a RecyclerView laid out by HorizontalPageLayoutManager to whole pages. A fling turns one
 * page from the page where the drag began. When scrolling stops off alignment it glides to the
 * nearest page, and it reports the page once aligned. notifyPage drops repeats, so the listener
 * hears each change once. Call setUpRecycleView first, and updateLayoutManger again whenever the
 * layout manager is replaced; while no paging manager is held, both listeners do nothing.
 */
package com.prirorio.storyship.utils.pageLayoutManager;

import android.support.v7.widget.RecyclerView;

/**
 * Makes a list with a HorizontalPageLayoutManager move a whole page at a time: a fling turns one
 * page, a drag let go settles on the nearest page, and the listener hears each page it settles
 * on (0 = first page).
 */
public class PagingScrollHelper {

    public interface onPageChangeListener {
        void onPageChange(int index);
    }

    private RecyclerView mRecyclerView;
    private HorizontalPageLayoutManager mLayoutManager;
    private onPageChangeListener mOnPageChangeListener;
    /**
     * Recorded at the start of each drag, so a fling after a long drag still moves only one page
     * from there.
     */
    private int mStartPage;
    /**
     * -1 makes sure the first page, 0, is reported too.
     */
    private int mLastPage = -1;

    public void setUpRecycleView(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        mRecyclerView = recyclerView;
        // Returning true from the fling listener stops RecyclerView's own fling, so one fling
        // moves exactly one page.
        recyclerView.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                if (mLayoutManager == null || velocityX == 0) {
                    return false;
                }
                // Positive velocity moves toward later pages: from page 2 a fling goes to page 3
                // or page 1. Out-of-range pages are clamped in smoothScrollToPage.
                smoothScrollToPage(velocityX > 0 ? mStartPage + 1 : mStartPage - 1);
                return true;
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (mLayoutManager == null) {
                    return;
                }
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    mStartPage = getNearestPage();
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int page = getNearestPage();
                    // When the list is not aligned it glides there; that scroll ends in another
                    // IDLE, which then reports the page.
                    if (getOffset() != page * mLayoutManager.getPageWidth()) {
                        smoothScrollToPage(page);
                    } else {
                        notifyPage(page);
                    }
                }
            }
        });
        updateLayoutManger();
    }

    /**
     * Takes the list's current layout manager; call it after setting one.
     */
    public void updateLayoutManger() {
        if (mRecyclerView != null && mRecyclerView.getLayoutManager() instanceof HorizontalPageLayoutManager) {
            mLayoutManager = (HorizontalPageLayoutManager) mRecyclerView.getLayoutManager();
        } else {
            mLayoutManager = null;
        }
    }

    public void setOnPageChangeListener(onPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    /**
     * Goes to a page (0 = first), sliding there when smooth. Before the list has its size, it
     * jumps once it is laid out.
     */
    public void scrollToPosition(int pageIndex, boolean smooth) {
        if (mLayoutManager == null) {
            return;
        }
        // With no width yet, no pixel distance can be computed, so the layout manager keeps the
        // page until layout. The page reported is clamped to the existing pages.
        if (mLayoutManager.getPageWidth() <= 0 || !smooth) {
            mLayoutManager.scrollToPosition(pageIndex * mLayoutManager.getPageSize());
            notifyPage(Math.max(0, Math.min(pageIndex, mLayoutManager.getPageCount() - 1)));
            return;
        }
        smoothScrollToPage(pageIndex);
    }

    private void smoothScrollToPage(int page) {
        // With 3 pages, a request for page 5 gives 2 and a request for -1 gives 0.
        page = Math.max(0, Math.min(page, mLayoutManager.getPageCount() - 1));
        int dx = page * mLayoutManager.getPageWidth() - getOffset();
        if (dx == 0) {
            notifyPage(page);
        } else {
            mRecyclerView.smoothScrollBy(dx, 0);
        }
    }

    private int getOffset() {
        return mRecyclerView.computeHorizontalScrollOffset();
    }

    private int getNearestPage() {
        int pageWidth = mLayoutManager.getPageWidth();
        // For example, offset 1100 and width 720 give 1.53, which rounds to page 2; with no width
        // yet the result is 0.
        return pageWidth <= 0 ? 0 : Math.round(getOffset() / (float) pageWidth);
    }

    private void notifyPage(int page) {
        if (page != mLastPage) {
            mLastPage = page;
            if (mOnPageChangeListener != null) {
                mOnPageChangeListener.onPageChange(page);
            }
        }
    }
}
