// Stand-in for Android-PickerView's OptionsPickerView: picks from one to three linked lists in a dialog.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The wheels are built on the platform NumberPicker inside a plain Dialog, which sits at the
 * bottom of the screen unless dialog mode is on, instead of on the library's own drawn wheel.
 * Choices live in selected as indices, and changing one column refills the columns to its right
 * through refresh.
 */
public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final int textColorCenter;
    private final int contentTextSizeSp;
    private final Dialog dialog;
    private final View content;
    /** The columns; an entry is null when the caller's layout has fewer than three wheels. */
    private final WheelView[] wheels = new WheelView[3];

    private List<T> options1 = Collections.emptyList();
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private final int[] selected = new int[3];

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title,
                             int textColorCenter, int contentTextSizeSp, int layoutRes,
                             CustomListener customListener, boolean dialogMode) {
        this.context = context;
        this.listener = listener;
        this.textColorCenter = textColorCenter;
        this.contentTextSizeSp = contentTextSizeSp;
        if (layoutRes != 0) {
            content = LayoutInflater.from(context).inflate(layoutRes, null);
            List<WheelView> found = new ArrayList<>();
            collectWheels(content, found);
            // A layout with more than three wheels keeps only the first three found.
            for (int i = 0; i < wheels.length && i < found.size(); i++) {
                wheels[i] = found.get(i);
            }
            if (customListener != null) {
                customListener.customLayout(content);
            }
        } else {
            content = defaultLayout(title);
        }
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] != null) {
                setUpWheel(i);
            }
        }
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (!dialogMode && window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    /** options2.get(i) lists the choices under options1's item i; options3.get(i).get(j) those under options2's item j. */
    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1 != null ? options1 : Collections.<T>emptyList();
        this.options2 = options2;
        this.options3 = options3;
        if (wheels[1] != null) {
            wheels[1].setVisibility(options2 != null ? View.VISIBLE : View.GONE);
        }
        if (wheels[2] != null) {
            wheels[2].setVisibility(options3 != null ? View.VISIBLE : View.GONE);
        }
        refresh(0);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        selected[0] = option1;
        selected[1] = option2;
        selected[2] = option3;
        refresh(0);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Reports the current choice of each column to the listener. */
    public void returnData() {
        if (listener != null) {
            listener.onOptionsSelect(selected[0], selected[1], selected[2], content);
        }
    }

    /** Refills the columns from {@code fromColumn} on, keeping each choice inside its list. */
    private void refresh(int fromColumn) {
        for (int column = fromColumn; column < wheels.length; column++) {
            List<T> items = itemsOf(column);
            // A choice made before the lists are set is kept for them.
            if (!items.isEmpty()) {
                // With four items, a stored choice of 7 becomes 3. An empty list leaves the stored
                // choice untouched.
                selected[column] = Math.max(0, Math.min(selected[column], items.size() - 1));
            }
            if (wheels[column] != null) {
                fill(wheels[column], items, selected[column]);
            }
        }
    }

    private List<T> itemsOf(int column) {
        List<T> items = null;
        if (column == 0) {
            items = options1;
        } else if (column == 1 && options2 != null && selected[0] < options2.size()) {
            items = options2.get(selected[0]);
        } else if (column == 2 && options3 != null && selected[0] < options3.size()) {
            List<List<T>> group = options3.get(selected[0]);
            if (group != null && selected[1] < group.size()) {
                items = group.get(selected[1]);
            }
        }
        return items != null ? items : Collections.<T>emptyList();
    }

    private static <T> void fill(NumberPicker wheel, List<T> items, int value) {
        // An empty list still gets one blank label, because NumberPicker needs a displayed value
        // for every index from min to max.
        String[] labels = new String[Math.max(items.size(), 1)];
        labels[0] = "";
        for (int i = 0; i < items.size(); i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        // The old labels are cleared first, because NumberPicker can fail when a new maximum
        // exceeds the length of the labels still set.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(value);
        wheel.setWrapSelectorWheel(false);
    }

    private void setUpWheel(final int column) {
        WheelView wheel = wheels[column];
        // NumberPicker gained setTextColor and setTextSize only in API 29, so older devices keep
        // the platform style.
        if (Build.VERSION.SDK_INT >= 29) {
            if (textColorCenter != 0) {
                wheel.setTextColor(textColorCenter);
            }
            if (contentTextSizeSp > 0) {
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        contentTextSizeSp, context.getResources().getDisplayMetrics()));
            }
        }
        wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selected[column] = newVal;
                // Columns to the right are refilled from the new choice, and each keeps its index
                // where that index still fits.
                refresh(column + 1);
            }
        });
    }

    private static void collectWheels(View view, List<WheelView> found) {
        if (view instanceof WheelView) {
            found.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectWheels(group.getChildAt(i), found);
            }
        }
    }

    /** A bar with cancel, the title and confirm over a row of three wheels. */
    private View defaultLayout(String title) {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(pad, pad, pad, pad);
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setPadding(pad, pad, pad, pad);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData();
                dismiss();
            }
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = new WheelView(context);
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }
}
