/*
 * Binds the item_subscribe_after_content layout: three required text views found by id, plus the
 * LinearLayout root, which is also exposed as llSubscribeAfter. inflate builds the layout,
 * optionally attaches it to a parent and passes it to bind. bind checks tvData, tvRead and
 * tvSubType in that order and throws a NullPointerException naming the first one missing, so every
 * field of a returned binding is non-null.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemSubscribeAfterContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout llSubscribeAfter;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvSubType;

  private ItemSubscribeAfterContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSubscribeAfter, @NonNull TextView tvData, @NonNull TextView tvRead,
      @NonNull TextView tvSubType) {
    this.rootView = rootView;
    this.llSubscribeAfter = llSubscribeAfter;
    this.tvData = tvData;
    this.tvRead = tvRead;
    this.tvSubType = tvSubType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscribeAfterContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscribeAfterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout parameters at this point; the conditional add below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_subscribe_after_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscribeAfterContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken from the root without a lookup and before any id is set, so a root that is not a
      // LinearLayout throws ClassCastException rather than the missing-view exception.
      LinearLayout llSubscribeAfter = (LinearLayout) rootView;

      id = R.id.tvData;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvRead;
      TextView tvRead = rootView.findViewById(id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tvSubType;
      TextView tvSubType = rootView.findViewById(id);
      if (tvSubType == null) {
        break missingId;
      }

      return new ItemSubscribeAfterContentBinding((LinearLayout) rootView, llSubscribeAfter, tvData,
          tvRead, tvSubType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
