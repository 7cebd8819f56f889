/*
 * Binds the dialog_cache_delete layout, rooted in a LinearLayout, to six typed fields, among them
 * the CheckBox cbChoice. inflate builds the tree and passes it to bind, which looks up each ID in
 * a fixed order and either returns a filled instance or throws, naming the first ID it did not
 * find.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirorio.storyship.R;

/**
 * <p>dialog_cache_delete_binding,删除缓存dialog</p>
 */
public final class DialogCacheDeleteBinding implements ViewBinding {
  /**
   * The root as the LinearLayout that bind cast it to; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final CheckBox cbChoice;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView tvTip;

  /**
   * Only bind calls this, once all six views are found.
   */
  private DialogCacheDeleteBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottom,
      @NonNull TextView cancel, @NonNull CheckBox cbChoice, @NonNull View line1,
      @NonNull TextView sure, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.cancel = cancel;
    this.cbChoice = cbChoice;
    this.line1 = line1;
    this.sure = sure;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCacheDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so nothing is attached and the root gets no parent-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCacheDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; because of the manual addView below, attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cache_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCacheDeleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id changes before each lookup; e.g. if only sure is absent, the first four lookups pass and
    // the break leaves id at R.id.sure for the message.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cb_choice;
      CheckBox cbChoice = rootView.findViewById(id);
      if (cbChoice == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogCacheDeleteBinding((LinearLayout) rootView, bottom, cancel, cbChoice, line1,
          sure, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
