/*
 * Shows a list of text choices docked full width at the bottom of the screen, with a cancel
 * button; the layout's title view is hidden. Picking a row passes the click to the listener, then
 * dismisses. Cancel, touching outside or going back only dismiss, without telling the listener.
 */
package com.prirorio.storyship.utils.photo;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.prirorio.storyship.R;

import java.util.List;

/**
 * Bottom list of choices with a cancel button; picking a choice reports it to the listener and
 * closes the dialog.
 */
public class SelectDialog extends Dialog implements AdapterView.OnItemClickListener {

    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    private final Activity mActivity;
    private final SelectDialogListener mListener;
    private final List<String> mNames;

    public SelectDialog(Activity activity, int theme, SelectDialogListener listener, List<String> names) {
        super(activity, theme);
        mActivity = activity;
        mListener = listener;
        mNames = names;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no parent given, the root's layout params are dropped; the params passed to
        // setContentView decide its size.
        View view = getLayoutInflater().inflate(R.layout.view_dialog_select, null);
        setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Applied after setContentView so the window spans the screen width and wraps its
            // height.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setCanceledOnTouchOutside(true);

        view.findViewById(R.id.mTv_Title).setVisibility(View.GONE);
        ListView list = view.findViewById(R.id.dialog_list);
        // Each name shows in dialog_item_bt of a view_dialog_item row, and the row position is its
        // index in names.
        list.setAdapter(new ArrayAdapter<>(mActivity, R.layout.view_dialog_item, R.id.dialog_item_bt, mNames));
        list.setOnItemClickListener(this);
        view.findViewById(R.id.mBtn_Cancel).setOnClickListener(v -> dismiss());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mListener != null) {
            mListener.onItemClick(parent, view, position, id);
        }
        // The listener runs while the dialog is still showing; the dialog closes even without a
        // listener.
        dismiss();
    }
}
