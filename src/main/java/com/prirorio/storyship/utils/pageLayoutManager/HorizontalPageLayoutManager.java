/*
 * Lays items out in pages of rows x columns cells, filled row by row and placed side by side, and
 * scrolls across them horizontally. mOffsetX, the scroll in pixels, is the only scroll state.
 * Layout and scrollHorizontallyBy clamp it to 0..(pages - 1) x page width and call fill, which
 * rebuilds the visible children for that offset. scrollToPosition only records a page, which is
 * applied at the next layout. The compute methods report the offset, one page as extent and all
 * pages as range; PagingScrollHelper reads them to snap to pages.
 */
package com.prirorio.storyship.utils.pageLayoutManager;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays the items out in pages side by side, each page a grid of rows x columns filled row by
 * row, and scrolls horizontally through them. Each page is as wide as the list.
 */
public class HorizontalPageLayoutManager extends RecyclerView.LayoutManager {

    private final int mRows;
    private final int mColumns;
    private final Rect mDecorInsets = new Rect();
    private int mOffsetX;
    /**
     * -1 means no pending jump; any other value is the page to show at the next layout.
     */
    private int mPendingPage = -1;

    public HorizontalPageLayoutManager(int rows, int columns) {
        mRows = rows;
        mColumns = columns;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    public int getPageSize() {
        return mRows * mColumns;
    }

    public int getPageCount() {
        // Rounds up: 14 items at 2 x 4 = 8 per page give (14 + 7) / 8 = 2 pages.
        return (getItemCount() + getPageSize() - 1) / getPageSize();
    }

    public int getPageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int getMaxOffset() {
        // With zero or one page this is 0, so nothing scrolls.
        return Math.max(0, (getPageCount() - 1) * getPageWidth());
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            mOffsetX = 0;
            return;
        }
        if (mPendingPage >= 0) {
            // The jump is applied here so that it uses the page width current at layout.
            mOffsetX = mPendingPage * getPageWidth();
            mPendingPage = -1;
        }
        // The clamp also pulls the offset back after items are removed or the width shrinks.
        mOffsetX = Math.min(Math.max(mOffsetX, 0), getMaxOffset());
        fill(recycler);
    }

    /**
     * Jumps to the page that holds the item.
     */
    @Override
    public void scrollToPosition(int position) {
        // Position 9 with 8 items per page gives page 1. Negative positions go to page 0; too
        // large pages are clamped at layout.
        mPendingPage = Math.max(position, 0) / getPageSize();
        requestLayout();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.min(Math.max(mOffsetX + dx, 0), getMaxOffset());
        // Only the consumed part is returned, so RecyclerView sees where the edge was hit. For
        // example, offset 700 with a maximum of 720 and dx 50 gives target 720, so 20 is consumed.
        int consumed = target - mOffsetX;
        mOffsetX = target;
        fill(recycler);
        return consumed;
    }

    /**
     * Shows the items whose cells lie in view, each measured to exactly fill its cell.
     */
    private void fill(RecyclerView.Recycler recycler) {
        // Every view goes to scrap first. getViewForPosition takes back those that are shown
        // again, and the rest are recycled at the end.
        detachAndScrapAttachedViews(recycler);
        int pageWidth = getPageWidth();
        int cellWidth = pageWidth / mColumns;
        int cellHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / mRows;
        if (cellWidth <= 0 || cellHeight <= 0) {
            return;
        }
        // The range runs from the first item of the page under the left edge to the end of the
        // following page. For example, width 720 and offset 1000 give first = 8 and last =
        // min(count, 3 x 8 = 24).
        int first = (mOffsetX / pageWidth) * getPageSize();
        int last = Math.min(getItemCount(), ((mOffsetX + pageWidth - 1) / pageWidth + 1) * getPageSize());
        for (int i = first; i < last; i++) {
            int page = i / getPageSize();
            int indexInPage = i % getPageSize();
            // For example, item 10 with 2 x 4 per page, width 720, cells 180 wide and offset 1000
            // gives left = 720 + 2 x 180 - 1000 = 80 (plus padding).
            int left = getPaddingLeft() + page * pageWidth + (indexInPage % mColumns) * cellWidth - mOffsetX;
            int top = getPaddingTop() + (indexInPage / mColumns) * cellHeight;
            // Cells wholly outside the padded area are skipped.
            if (left + cellWidth <= getPaddingLeft() || left >= getPaddingLeft() + pageWidth) {
                continue;
            }
            View child = recycler.getViewForPosition(i);
            addView(child);
            calculateItemDecorationsForChild(child, mDecorInsets);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int widthSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, cellWidth - mDecorInsets.left - mDecorInsets.right
                    - lp.leftMargin - lp.rightMargin), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, cellHeight - mDecorInsets.top - mDecorInsets.bottom
                    - lp.topMargin - lp.bottomMargin), View.MeasureSpec.EXACTLY);
            child.measure(widthSpec, heightSpec);
            layoutDecoratedWithMargins(child, left, top, left + cellWidth, top + cellHeight);
        }
        // Views left over from before the move are out of sight now.
        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrap) {
            recycler.recycleView(holder.itemView);
        }
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return mOffsetX;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return getPageWidth();
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return getPageCount() * getPageWidth();
    }
}
