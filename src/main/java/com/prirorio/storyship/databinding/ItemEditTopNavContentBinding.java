/*
 * Binds the item_edit_top_nav_content layout, a RelativeLayout root holding two TextViews. The
 * root serves twice, as rootView and as rlEditTopContent, so only the TextViews with IDs tv_cancle
 * and tv_complete are looked up. bind throws NullPointerException naming the first of them that is
 * missing.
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

@SuppressWarnings("unused")
public final class ItemEditTopNavContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root returned by getRoot; bind takes it by casting the root, not by ID.
   */
  @NonNull
  public final RelativeLayout rlEditTopContent;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvComplete;

  private ItemEditTopNavContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlEditTopContent, @NonNull TextView tvCancle,
      @NonNull TextView tvComplete) {
    this.rootView = rootView;
    this.rlEditTopContent = rlEditTopContent;
    this.tvCancle = tvCancle;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditTopNavContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditTopNavContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_edit_top_nav_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditTopNavContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException even
      // when both TextViews exist.
      RelativeLayout rlEditTopContent = (RelativeLayout) rootView;

      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      return new ItemEditTopNavContentBinding((RelativeLayout) rootView, rlEditTopContent,
          tvCancle, tvComplete);
    }
    // id is R.id.tv_cancle or R.id.tv_complete here, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
