/*
 * Binds the home_group_item layout, whose root is a RelativeLayout, to typed fields for two
 * ImageViews, a FrameLayout and a TextView. inflate builds the tree and passes the root to bind.
 * bind checks each required id in turn and either builds the binding or reports the first id it
 * could not find.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class HomeGroupItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ImageView lockLabel;

  @NonNull
  public final FrameLayout rlContent;

  @NonNull
  public final TextView txtName;

  private HomeGroupItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivType,
      @NonNull ImageView lockLabel, @NonNull FrameLayout rlContent, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.lockLabel = lockLabel;
    this.rlContent = rlContent;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeGroupItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labeled block
    // leaves id naming the view that was missing. For example, if lock_label is absent, the checks
    // stop there and the message below names lock_label, not txt_name.
    missingId: {
      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }
      id = R.id.lock_label;
      ImageView lockLabel = rootView.findViewById(id);
      if (lockLabel == null) {
        break missingId;
      }
      id = R.id.rl_content;
      FrameLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }
      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      return new HomeGroupItemBinding((RelativeLayout) rootView, ivType, lockLabel, rlContent,
          txtName);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
