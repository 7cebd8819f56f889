/*
 * Bottom dialog with two actions: a finish text that dismisses it and a save text wired to the
 * listener passed in by the caller. onCreateView builds the view and looks up both texts, and
 * setUiBeforShow attaches the clicks, so onCreateView must run first or the texts are still null.
 */
package com.prirorio.storyship.utils.welcomview;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prirorio.storyship.R;
import com.prirorio.storyship.base.dialog.BaseBottomDialog;
import com.prirorio.storyship.utils.PhoneManager;

public class SaveImageDialog extends BaseBottomDialog {

    private TextView txt_finish,txt_save;
    View.OnClickListener onClickListener;

    public SaveImageDialog(Context context, View animateView,View.OnClickListener onClickListener) {
        super(context, animateView);
        this.onClickListener=onClickListener;
    }

    @Override
    public View onCreateView() {
        dismissAnim(null);
        View inflate = View.inflate(context, R.layout.item_dialog_saveimg, null);
        try {
            // The cast throws if the context is not an Activity; the empty catch then leaves the
            // layout with no bottom padding. When a navigation bar shows, padding by its height
            // keeps the buttons above it.
            if (PhoneManager.isNavigationBarShow((Activity) context)) {
                inflate.setPadding(0, 0, 0, PhoneManager.getNavigationBarHeight(context));
            }
        }catch (Exception e){
        }
        txt_finish = ButterKnife.findById(inflate, R.id.txt_finish);
        txt_save=ButterKnife.findById(inflate, R.id.txt_save);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
    txt_finish.setOnClickListener(v->dismiss());
    txt_save.setOnClickListener(onClickListener);
    }
}
