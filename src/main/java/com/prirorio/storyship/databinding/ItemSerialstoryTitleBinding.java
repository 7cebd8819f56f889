/*
 * Binds the item_serialstory_title layout, a RelativeLayout root with two required TextViews. bind
 * looks up tv_colication_title and then tv_more. It returns the binding when both exist and
 * otherwise throws a NullPointerException with the first missing id's resource name.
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

public final class ItemSerialstoryTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvColicationTitle;

  @NonNull
  public final TextView tvMore;

  private ItemSerialstoryTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvColicationTitle, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.tvColicationTitle = tvColicationTitle;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSerialstoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSerialstoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_serialstory_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSerialstoryTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set just before each lookup so that, on a break, it still identifies the lookup that
    // failed.
    missingId: {
      id = R.id.tv_colication_title;
      TextView tvColicationTitle = (TextView) rootView.findViewById(id);
      if (tvColicationTitle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = (TextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // Both children were found, and they and the root become final fields of the new binding.
      return new ItemSerialstoryTitleBinding((RelativeLayout) rootView, tvColicationTitle, tvMore);
    }
    // For example, if both views are missing, only tv_colication_title is reported, since the
    // block is left before tv_more is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
