/*
 * Binds the fragment_tab_weeklystory layout: its root, a PtrClassicFrameLayout and a RecyclerView.
 * The inflate overloads build the tree and pass its root to bind. bind looks up ptframelayout and
 * then recyclerView, and stops at the first one that is missing, so a binding is built only when
 * both are present.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public final class FragmentTabWeeklystoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PtrClassicFrameLayout ptframelayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentTabWeeklystoryBinding(@NonNull RelativeLayout rootView,
      @NonNull PtrClassicFrameLayout ptframelayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ptframelayout = ptframelayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabWeeklystoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabWeeklystoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends the root its layout params. Attach is false so the inflater hands back the
    // root itself, which bind needs, and addView below attaches it when requested.
    View root = inflater.inflate(R.layout.fragment_tab_weeklystory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabWeeklystoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its ID into id, so the throw after this block can name the lookup
    // that broke out.
    missingId: {
      id = R.id.ptframelayout;
      PtrClassicFrameLayout ptframelayout = rootView.findViewById(id);
      if (ptframelayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only with both views non-null. The root is cast to RelativeLayout, so a root of
      // another type throws ClassCastException at this point.
      return new FragmentTabWeeklystoryBinding((RelativeLayout) rootView, ptframelayout,
          recyclerView);
    }
    // With ptframelayout absent, the first check breaks out while id is still R.id.ptframelayout,
    // so recyclerView is never looked up and the message names ptframelayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
