/*
 * Binds the item_helpmanger_top layout, exposing its RelativeLayout root and a single ImageView.
 * inflate creates the tree, and bind finds the image by ID, failing if it is absent.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;

public final class ItemHelpmangerTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgWulala;

  private ItemHelpmangerTopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgWulala) {
    this.rootView = rootView;
    this.imgWulala = imgWulala;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpmangerTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpmangerTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate makes it return the layout root rather than parent; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_helpmanger_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ItemHelpmangerTopBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's resource name.
    int id;
    missingId: {
      // With only one lookup, a break always leaves id at R.id.img_wulala, so the message always
      // names img_wulala.
      id = R.id.img_wulala;
      ImageView imgWulala = rootView.findViewById(R.id.img_wulala);
      if (imgWulala == null) {
        break missingId;
      }

      return new ItemHelpmangerTopBinding((RelativeLayout) rootView, imgWulala);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
