/*
 * Binds the item_home_due layout. bind looks up three children by ID and pairs them with the
 * RelativeLayout root, which is exposed twice, as getRoot and as rlDue. inflate builds the tree
 * first and passes it to bind.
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
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemHomeDueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeDue;

  @NonNull
  public final RelativeLayout rlDue;

  @NonNull
  public final TextView titleDue;

  @NonNull
  public final TextView tvDue;

  private ItemHomeDueBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeDue,
      @NonNull RelativeLayout rlDue, @NonNull TextView titleDue, @NonNull TextView tvDue) {
    this.rootView = rootView;
    this.closeDue = closeDue;
    this.rlDue = rlDue;
    this.titleDue = titleDue;
    this.tvDue = tvDue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_due, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDueBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's resource name.
    int id;
    missingId: {
      // If close_due and title_due are found but tv_due is not, id equals R.id.tv_due at the break
      // and the exception names tv_due.
      id = R.id.close_due;
      ImageView closeDue = rootView.findViewById(R.id.close_due);
      if (closeDue == null) {
        break missingId;
      }

      // rlDue is the root itself, not a lookup, so rlDue and getRoot return the same object. No id
      // is recorded for it, so a root that is not a RelativeLayout throws ClassCastException here
      // rather than the missing-view error.
      RelativeLayout rlDue = (RelativeLayout) rootView;

      id = R.id.title_due;
      TextView titleDue = rootView.findViewById(R.id.title_due);
      if (titleDue == null) {
        break missingId;
      }

      id = R.id.tv_due;
      TextView tvDue = rootView.findViewById(R.id.tv_due);
      if (tvDue == null) {
        break missingId;
      }

      return new ItemHomeDueBinding((RelativeLayout) rootView, closeDue, rlDue, titleDue, tvDue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
