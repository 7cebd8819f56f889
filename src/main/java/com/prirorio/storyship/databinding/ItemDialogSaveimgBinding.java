/*
 * Binds the item_dialog_saveimg layout, a LinearLayout root with two TextViews with the IDs
 * txt_finish and txt_save. inflate builds the views detached, adds them to parent only when
 * attachToParent is true, and hands the root to bind. bind either returns a binding holding both
 * views or throws.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

@SuppressWarnings("unused")
public final class ItemDialogSaveimgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtFinish;

  @NonNull
  public final TextView txtSave;

  private ItemDialogSaveimgBinding(@NonNull LinearLayout rootView, @NonNull TextView txtFinish,
      @NonNull TextView txtSave) {
    this.rootView = rootView;
    this.txtFinish = txtFinish;
    this.txtSave = txtSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogSaveimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSaveimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_saveimg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogSaveimgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // txt_finish is checked first, so when both views are absent the message names txt_finish.
      id = R.id.txt_finish;
      TextView txtFinish = rootView.findViewById(id);
      if (txtFinish == null) {
        break missingId;
      }

      id = R.id.txt_save;
      TextView txtSave = rootView.findViewById(id);
      if (txtSave == null) {
        break missingId;
      }

      return new ItemDialogSaveimgBinding((LinearLayout) rootView, txtFinish, txtSave);
    }
    // id keeps the last ID assigned before the break; getResourceName turns it into a full name of
    // the form package:type/entry for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
