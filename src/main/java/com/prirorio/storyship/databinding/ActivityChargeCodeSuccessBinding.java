/*
 * Binds the activity_charge_code_success layout, a RelativeLayout root with the TextViews
 * txtContent and txtGoBookshelf, into a typed holder. inflate builds the tree and calls bind,
 * which can also be used on an existing root. bind returns the holder once both TextViews are
 * found and otherwise throws.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ActivityChargeCodeSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtGoBookshelf;

  private ActivityChargeCodeSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtContent, @NonNull TextView txtGoBookshelf) {
    this.rootView = rootView;
    this.txtContent = txtContent;
    this.txtGoBookshelf = txtGoBookshelf;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeCodeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeCodeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but attachToRoot false, so the returned view
    // is this layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_charge_code_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeCodeSuccessBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    // The labeled block is left by break on the first missing TextView, with id still holding that
    // view's id for the message below.
    missingId: {
      id = R.id.txtContent;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtGoBookshelf;
      TextView txtGoBookshelf = rootView.findViewById(id);
      if (txtGoBookshelf == null) {
        break missingId;
      }

      return new ActivityChargeCodeSuccessBinding((RelativeLayout) rootView, txtContent,
          txtGoBookshelf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
