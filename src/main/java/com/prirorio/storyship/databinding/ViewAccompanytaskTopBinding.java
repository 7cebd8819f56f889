/*
 * Gives typed access to the view_accompanytask_top layout: its root ConstraintLayout, an
 * AutoLinefeedLayout, two ImageViews and two TextViews. The inflate overloads create the view tree
 * and hand its root to bind, which performs every lookup. A binding is only constructed once all
 * five children are found, so its fields are never null.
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

public final class ViewAccompanytaskTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoLinefeedLayout autoTab;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView viewTipbg;

  private ViewAccompanytaskTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoLinefeedLayout autoTab, @NonNull ImageView imgCover,
      @NonNull ImageView imgTop, @NonNull TextView tvTitle, @NonNull TextView viewTipbg) {
    this.rootView = rootView;
    this.autoTab = autoTab;
    this.imgCover = imgCover;
    this.imgTop = imgTop;
    this.tvTitle = tvTitle;
    this.viewTipbg = viewTipbg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccompanytaskTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no container-specific layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccompanytaskTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated layout root rather than the parent, and bind
    // needs that root for its cast. Attaching is done by the addView below, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_accompanytask_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccompanytaskTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order auto_tab, img_cover, img_top, tv_title, view_tipbg, and id is
    // updated just before each one. If img_top is absent, id holds R.id.img_top at the break, and
    // tv_title and view_tipbg are never searched.
    missingId: {
      id = R.id.auto_tab;
      AutoLinefeedLayout autoTab = rootView.findViewById(R.id.auto_tab);
      if (autoTab == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(R.id.img_cover);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = rootView.findViewById(R.id.img_top);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_tipbg;
      TextView viewTipbg = rootView.findViewById(R.id.view_tipbg);
      if (viewTipbg == null) {
        break missingId;
      }

      return new ViewAccompanytaskTopBinding((ConstraintLayout) rootView, autoTab, imgCover,
          imgTop, tvTitle, viewTipbg);
    }
    // getResourceName converts the stored numeric ID into its package:type/entry name so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
