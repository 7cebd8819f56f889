/*
 * Binds the item_welcome_layout layout, a RelativeLayout root with a ViewPager and a LinearLayout
 * container for dots, to typed fields. inflate inflates the layout and defers to bind. bind looks
 * up the dots container first and then the pager, and fails with a NullPointerException naming the
 * first id it cannot find. The resulting instance only exposes these references and holds no other
 * state.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;

public final class ItemWelcomeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llDotsContent;

  @NonNull
  public final ViewPager viewPager;

  private ItemWelcomeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llDotsContent, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.llDotsContent = llDotsContent;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent without attaching yields layout params suited to that parent.
    // The explicit addView below then attaches the view only on request.
    View root = inflater.inflate(R.layout.item_welcome_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelcomeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because this lookup runs first, a layout missing both children reports ll_dots_content
      // rather than view_pager.
      id = R.id.ll_dots_content;
      LinearLayout llDotsContent = rootView.findViewById(R.id.ll_dots_content);
      if (llDotsContent == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemWelcomeLayoutBinding((RelativeLayout) rootView, llDotsContent, viewPager);
    }
    // The failed id is converted to its package:type/entry name so the exception shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
