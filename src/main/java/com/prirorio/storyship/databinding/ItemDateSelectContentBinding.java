/*
 * Binds the item_date_select_content layout, a LinearLayout root holding two parallel groups, a
 * current one and a photo one, each made of a RelativeLayout, an ImageView and a TextView.
 * Inflation and binding follow one path: inflate builds the views detached, optionally adds them
 * to the parent, then calls bind. bind looks up six IDs in a fixed order and stops at the first
 * missing one, so a returned object never holds a null field.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

@SuppressWarnings("unused")
public final class ItemDateSelectContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCurrentSelected;

  @NonNull
  public final ImageView ivPhotoSelected;

  @NonNull
  public final RelativeLayout rlCurrentContent;

  @NonNull
  public final RelativeLayout rlPhotoContent;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvPhotoTime;

  /**
   * Private, so instances come only from bind, after each view has been checked for null.
   */
  private ItemDateSelectContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCurrentSelected, @NonNull ImageView ivPhotoSelected,
      @NonNull RelativeLayout rlCurrentContent, @NonNull RelativeLayout rlPhotoContent,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvPhotoTime) {
    this.rootView = rootView;
    this.ivCurrentSelected = ivCurrentSelected;
    this.ivPhotoSelected = ivPhotoSelected;
    this.rlCurrentContent = rlCurrentContent;
    this.rlPhotoContent = rlPhotoContent;
    this.tvCurrentTime = tvCurrentTime;
    this.tvPhotoTime = tvPhotoTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateSelectContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateSelectContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only lets the root's layout attributes resolve against it; the view is
    // attached below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_date_select_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateSelectContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which ID is reported: if both iv_current_selected and tv_photo_time
      // are absent, only iv_current_selected appears in the message.
      id = R.id.iv_current_selected;
      ImageView ivCurrentSelected = rootView.findViewById(id);
      if (ivCurrentSelected == null) {
        break missingId;
      }

      id = R.id.iv_photo_selected;
      ImageView ivPhotoSelected = rootView.findViewById(id);
      if (ivPhotoSelected == null) {
        break missingId;
      }

      id = R.id.rl_current_content;
      RelativeLayout rlCurrentContent = rootView.findViewById(id);
      if (rlCurrentContent == null) {
        break missingId;
      }

      id = R.id.rl_photo_content;
      RelativeLayout rlPhotoContent = rootView.findViewById(id);
      if (rlPhotoContent == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = rootView.findViewById(id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_photo_time;
      TextView tvPhotoTime = rootView.findViewById(id);
      if (tvPhotoTime == null) {
        break missingId;
      }

      // findViewById also searches nested children, so the six views need not be direct children
      // of the LinearLayout root; the cast throws ClassCastException if the root is some other
      // type.
      return new ItemDateSelectContentBinding((LinearLayout) rootView, ivCurrentSelected,
          ivPhotoSelected, rlCurrentContent, rlPhotoContent, tvCurrentTime, tvPhotoTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
