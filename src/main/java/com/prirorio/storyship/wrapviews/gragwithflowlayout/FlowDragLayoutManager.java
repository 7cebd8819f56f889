/*
 * Lays out every adapter item in one pass: onLayoutChildren measures each item, packs items into
 * rows and hands each finished row to layoutRow, which places it by alignMode. The same pass
 * records the content height. Scrolling only shifts the children already placed, with
 * verticalOffset holding how far the list is scrolled and maxOffset bounding it.
 */
package com.prirorio.storyship.wrapviews.gragwithflowlayout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Flow layout for a RecyclerView of labels: items go left to right and wrap to a new row when the
 * width (less padding) is used up; a row is as high as its tallest item. alignMode places each
 * row: 0 at the left, 1 centred, 2 at the right. Every item is laid out (label lists are short);
 * when the rows are taller than the view, the list scrolls vertically.
 */
public class FlowDragLayoutManager extends RecyclerView.LayoutManager {
    private static final int ALIGN_CENTER = 1;
    private static final int ALIGN_RIGHT = 2;

    private int alignMode;
    private int verticalOffset;
    private int contentHeight;

    public FlowDragLayoutManager(Context context) {
    }

    public int getAlignMode() {
        return alignMode;
    }

    public void setAlignMode(int alignMode) {
        this.alignMode = alignMode;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Items without their own params measure to their content, as labels need.
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every view goes to scrap first, so each pass rebuilds all rows from position 0.
        detachAndScrapAttachedViews(recycler);
        int lineWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        List<View> row = new ArrayList<>();
        int rowWidth = 0;
        int rowHeight = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = itemWidth(view);
            // A row breaks only when it already holds an item, so an item wider than the line
            // still gets a row of its own. Example: line width 300 and item widths 120, 120, 100:
            // the third makes 340 > 300, so the first two are laid out and the third starts the
            // next row.
            if (!row.isEmpty() && rowWidth + width > lineWidth) {
                layoutRow(row, rowWidth, lineWidth, top);
                top += rowHeight;
                row.clear();
                rowWidth = 0;
                rowHeight = 0;
            }
            row.add(view);
            rowWidth += width;
            rowHeight = Math.max(rowHeight, itemHeight(view));
        }
        layoutRow(row, rowWidth, lineWidth, top);
        // This is the rows plus the bottom padding, without the top padding; maxOffset adds the
        // top padding back.
        contentHeight = top + rowHeight + getPaddingBottom() - getPaddingTop();
        // A relayout after the items change keeps the scroll position, clamped into the new range,
        // and shifts the freshly placed children by it.
        verticalOffset = Math.max(0, Math.min(verticalOffset, maxOffset()));
        offsetChildrenVertical(-verticalOffset);
    }

    private void layoutRow(List<View> row, int rowWidth, int lineWidth, int top) {
        int left = getPaddingLeft();
        if (alignMode == ALIGN_CENTER) {
            // Example: line width 300 and row width 240 put the row 30 px in from the left
            // padding; max(0, ...) keeps a row wider than the line at the left.
            left += Math.max(0, lineWidth - rowWidth) / 2;
        } else if (alignMode == ALIGN_RIGHT) {
            left += Math.max(0, lineWidth - rowWidth);
        }
        for (View view : row) {
            int width = itemWidth(view);
            layoutDecoratedWithMargins(view, left, top, left + width, top + itemHeight(view));
            left += width;
        }
    }

    private int itemWidth(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
    }

    private int itemHeight(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
    }

    private int maxOffset() {
        // How far the rows reach past the bottom of the view; 0 when everything fits, so no
        // scrolling happens.
        return Math.max(0, contentHeight + getPaddingTop() - getHeight());
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // dy is clamped so the offset stays between 0 and maxOffset; returning less than dy tells
        // RecyclerView the edge was reached. Example: offset 50, maxOffset 200 and dy -80 give
        // consumed -50.
        int consumed = Math.max(-verticalOffset, Math.min(dy, maxOffset() - verticalOffset));
        verticalOffset += consumed;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
