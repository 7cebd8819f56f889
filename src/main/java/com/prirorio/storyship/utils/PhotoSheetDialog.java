/*
 * Builds a bottom-anchored action sheet of text rows plus a cancel button. builder() inflates the
 * layout and creates the Dialog, so it must run before setCancelable or show; until then dialog
 * and lLayoutContent are null. addSheetItem only records a row in sheetItems, and show() turns
 * that list into TextViews at the moment it is called. Because show() first clears the content
 * layout, calling it again rebuilds the rows instead of adding them twice.
 */
package com.prirorio.storyship.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Action sheet at the bottom of the screen: builder(), then addSheetItem for each action, then
 * show(). Tapping an item closes the sheet and reports the item's index (from 0).
 */
public class PhotoSheetDialog {

    /**
     * Called before the sheet dismisses; which follows the order of the addSheetItem calls.
     */
    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    /**
     * Def is the only color and the fallback for a null color; its hex string is passed to
     * Color.parseColor in show().
     */
    public enum SheetItemColor {
        Def("#333333");

        private final String color;

        SheetItemColor(String color) {
            this.color = color;
        }

        public String getColor() {
            return color;
        }
    }

    private final Context context;
    /**
     * Set by builder(); the cancel button and every row dismiss this same instance.
     */
    private Dialog dialog;
    private LinearLayout lLayoutContent;
    /**
     * Kept in call order; duplicate names are allowed and each becomes its own row.
     */
    private final List<SheetItem> sheetItems = new ArrayList<>();

    public PhotoSheetDialog(Context context) {
        this.context = context;
    }

    public PhotoSheetDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_photosheet, null);
        // Minimum width set to the screen width so the sheet spans the whole bottom edge even when
        // the rows are narrow.
        view.setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels);
        lLayoutContent = view.findViewById(R.id.lLayout_content);
        view.findViewById(R.id.txt_title).setVisibility(View.GONE);
        // Cancel dismisses without calling any item listener.
        view.findViewById(R.id.txt_cancel).setOnClickListener(v -> dialog.dismiss());

        dialog = new Dialog(context, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // getWindow() can return null, so gravity and size are set only when a window exists.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    /**
     * One flag controls both the back key and touches outside the sheet.
     */
    public PhotoSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public PhotoSheetDialog addSheetItem(String name, SheetItemColor color, OnSheetItemClickListener listener) {
        sheetItems.add(new SheetItem(name, color, listener));
        return this;
    }

    public void show() {
        lLayoutContent.removeAllViews();
        // 45 dp in pixels for each row's height; at density 2.0 this is 90 px.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45,
                context.getResources().getDisplayMetrics());
        for (int i = 0; i < sheetItems.size(); i++) {
            // Copy of the loop index so the click lambda can capture it; i itself changes every
            // pass.
            final int which = i;
            final SheetItem item = sheetItems.get(i);
            TextView textView = new TextView(context);
            textView.setText(item.name);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.parseColor((item.color != null ? item.color : SheetItemColor.Def).getColor()));
            textView.setOnClickListener(v -> {
                // A null listener is allowed; the row still closes the sheet.
                if (item.listener != null) {
                    item.listener.onClick(which);
                }
                dialog.dismiss();
            });
            lLayoutContent.addView(textView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        dialog.show();
    }

    private static class SheetItem {
        final String name;
        final SheetItemColor color;
        final OnSheetItemClickListener listener;

        SheetItem(String name, SheetItemColor color, OnSheetItemClickListener listener) {
            this.name = name;
            this.color = color;
            this.listener = listener;
        }
    }
}
