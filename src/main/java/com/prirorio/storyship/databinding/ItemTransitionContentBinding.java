/*
 * Binds the item_transition_content layout, a RelativeLayout root holding an image view and a
 * CardView. The inflate overloads build the tree and pass it to bind. bind looks up the image view
 * first and then the card, and throws a NullPointerException naming the first id it cannot find.
 * On success, the returned instance keeps references to the root and both children.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;

public final class ItemTransitionContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTemp;

  @NonNull
  public final CardView llTransContent;

  private ItemTransitionContentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTemp,
      @NonNull CardView llTransContent) {
    this.rootView = rootView;
    this.ivTemp = ivTemp;
    this.llTransContent = llTransContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransitionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransitionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without attaching; addView runs afterwards only on
    // request, so a null parent then fails.
    View root = inflater.inflate(R.layout.item_transition_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransitionContentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.ivTemp;
      ImageView ivTemp = (ImageView) rootView.findViewById(id);
      if (ivTemp == null) {
        break missingId;
      }

      id = R.id.llTransContent;
      // The cast throws ClassCastException if a view with this id exists but is not a CardView,
      // which differs from the missing-view path.
      CardView llTransContent = (CardView) rootView.findViewById(id);
      if (llTransContent == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a non-RelativeLayout root is
      // reported only once the children are found.
      return new ItemTransitionContentBinding((RelativeLayout) rootView, ivTemp, llTransContent);
    }
    // id still holds the failed lookup; if ivTemp is absent, the message names it and
    // llTransContent is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
