/*
 * Binds the hot_label_layout view tree, a LinearLayout with a single required TextView. inflate
 * produces the views and bind looks up record_label. bind then returns a binding that holds it
 * with the root, or throws a NullPointerException that names the missing id.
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

public final class HotLabelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recordLabel;

  private HotLabelLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView recordLabel) {
    this.rootView = rootView;
    this.recordLabel = recordLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent produce the root's layout params without adding
    // it. If attachToParent is true, the root is then added, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.hot_label_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotLabelLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.record_label;
      TextView recordLabel = rootView.findViewById(id);
      if (recordLabel == null) {
        break missingId;
      }

      return new HotLabelLayoutBinding((LinearLayout) rootView, recordLabel);
    }
    // Reached only through the break above, so id here is always R.id.record_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
