/*
 * Binds the item_accompanies layout, a ConstraintLayout root holding an AutoLinefeedLayout, two
 * ImageViews and a TextView. inflate builds the tree, optionally attaching it to parent, and hands
 * the root to bind. bind resolves the four ids in order and returns the binding, or throws naming
 * the first missing id.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirorio.storyship.R;
import com.prirorio.storyship.wrapviews.AutoLinefeedLayout;

public final class ItemAccompaniesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoLinefeedLayout autoTab;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final TextView tvTitle;

  private ItemAccompaniesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoLinefeedLayout autoTab, @NonNull ImageView imgCover, @NonNull ImageView imgMore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.autoTab = autoTab;
    this.imgCover = imgCover;
    this.imgMore = imgMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccompaniesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccompaniesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to supply layout params; attach is false and addView is done
    // separately, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_accompanies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccompaniesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.auto_tab;
      AutoLinefeedLayout autoTab = rootView.findViewById(id);
      if (autoTab == null) {
        break missingId;
      }
      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }
      id = R.id.img_more;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }
      // This id is taken from the R class of the cn.smssdk.gui package instead of the app's own R,
      // so if the view is absent, the error message names that resource.
      id = cn.smssdk.gui.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every child is found before the root is cast to ConstraintLayout, so missing children are
      // reported ahead of a wrong root type.
      return new ItemAccompaniesBinding((ConstraintLayout) rootView, autoTab, imgCover, imgMore,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
