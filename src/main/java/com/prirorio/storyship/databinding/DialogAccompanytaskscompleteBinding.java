/*
 * Binds the dialog_accompanytaskscomplete layout: its root RelativeLayout, an ImageView and a
 * TextView found by ID. inflate loads the layout and hands its root to bind. bind checks img and
 * then tv_btn, and builds the binding only when both exist; otherwise it throws naming the missing
 * ID.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class DialogAccompanytaskscompleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvBtn;

  private DialogAccompanytaskscompleteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView img, @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.img = img;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccompanytaskscompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccompanytaskscompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; with attachToParent true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_accompanytaskscomplete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccompanytaskscompleteBinding bind(@NonNull View rootView) {
    int id;
    // If img is missing, the block ends before tv_btn is looked up, so id names img. If only
    // tv_btn is missing, id has already moved on to tv_btn and the message names that instead.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after both lookups have succeeded.
      return new DialogAccompanytaskscompleteBinding((RelativeLayout) rootView, img, tvBtn);
    }
    // Converts the ID left in id into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
