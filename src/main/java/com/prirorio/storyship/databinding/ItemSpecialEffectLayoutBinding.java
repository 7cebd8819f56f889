/*
 * Wraps the item_special_effect_layout layout, where a RelativeLayout root, also exposed as
 * rlSpecial, holds a RecyclerView and a tip TextView. inflate builds the layout detached, adds it
 * to the parent on request, and passes the root to bind. bind reuses the root as rlSpecial,
 * resolves the two children by ID, and throws a NullPointerException naming the first one missing.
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
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemSpecialEffectLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlSpecial;

  @NonNull
  public final RecyclerView specialRecyclerView;

  @NonNull
  public final TextView tvEffectTip;

  private ItemSpecialEffectLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlSpecial, @NonNull RecyclerView specialRecyclerView,
      @NonNull TextView tvEffectTip) {
    this.rootView = rootView;
    this.rlSpecial = rlSpecial;
    this.specialRecyclerView = specialRecyclerView;
    this.tvEffectTip = tvEffectTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialEffectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialEffectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the inflated root; the manual addView that follows
    // then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_special_effect_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialEffectLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rlSpecial is the root itself, cast before any lookup. The container therefore comes from
      // the root's type, not from an ID.
      RelativeLayout rlSpecial = (RelativeLayout) rootView;

      // The RecyclerView is checked first. If it is missing, id stays at special_recyclerView even
      // when tv_effect_tip is also absent.
      id = R.id.special_recyclerView;
      RecyclerView specialRecyclerView = rootView.findViewById(id);
      if (specialRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_effect_tip;
      TextView tvEffectTip = rootView.findViewById(id);
      if (tvEffectTip == null) {
        break missingId;
      }

      // The root appears twice in the arguments, so getRoot() and rlSpecial return the same view.
      return new ItemSpecialEffectLayoutBinding((RelativeLayout) rootView, rlSpecial,
          specialRecyclerView, tvEffectTip);
    }
    // Only reached by a break from the block above, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
