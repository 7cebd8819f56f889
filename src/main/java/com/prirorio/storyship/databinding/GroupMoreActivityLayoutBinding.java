/*
 * Binds the group_more_activity_layout layout: its root, exposed a second time as rlRoot, and one
 * child view found by the view_bg ID. Both inflate methods end in bind, which builds the binding
 * only when view_bg is present and otherwise throws, naming the missing ID.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;

public final class GroupMoreActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, filled by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final View viewBg;

  private GroupMoreActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRoot, @NonNull View viewBg) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupMoreActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupMoreActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached, so the inflater returns the root
    // itself; addView attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.group_more_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupMoreActivityLayoutBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException even when view_bg is absent.
    RelativeLayout rlRoot = (RelativeLayout) rootView;

    int id;
    // If the view_bg lookup fails, control breaks out of this block past the return, with id still
    // set for the error message.
    missingId: {
      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      return new GroupMoreActivityLayoutBinding((RelativeLayout) rootView, rlRoot, viewBg);
    }
    // The only lookup is view_bg, so this throw always reports R.id.view_bg by its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
