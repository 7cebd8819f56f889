/*
 * Provides typed fields for the activity_creat_order layout: a LinearLayout, two TextViews and a
 * plain View under a RelativeLayout root, which is also exposed as rlContent. inflate creates the
 * tree and calls bind. bind looks up four children by id in a fixed order and throws a
 * NullPointerException naming the first one not present.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ActivityCreatOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTypeContent;

  /**
   * Same object as the root view; bind assigns it from the cast rootView rather than from a
   * lookup.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvCreateOrder;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View viewMask;

  private ActivityCreatOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTypeContent, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvCreateOrder, @NonNull TextView tvPrice, @NonNull View viewMask) {
    this.rootView = rootView;
    this.llTypeContent = llTypeContent;
    this.rlContent = rlContent;
    this.tvCreateOrder = tvCreateOrder;
    this.tvPrice = tvPrice;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, the one bind casts.
    // Attaching is done separately and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_creat_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatOrderBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ll_type_content;
      LinearLayout llTypeContent = rootView.findViewById(id);
      if (llTypeContent == null) {
        break missingId;
      }

      // Because rlContent is taken from the root itself, it is never searched for and never
      // appears in the missing-id message. The cast throws ClassCastException if the root is
      // another type.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tvCreateOrder;
      TextView tvCreateOrder = rootView.findViewById(id);
      if (tvCreateOrder == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.viewMask;
      View viewMask = rootView.findViewById(id);
      if (viewMask == null) {
        break missingId;
      }

      return new ActivityCreatOrderBinding((RelativeLayout) rootView, llTypeContent, rlContent,
          tvCreateOrder, tvPrice, viewMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
