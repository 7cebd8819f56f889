package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;

/**
 * A view binding class for the layout/view_radiocenter_bottom.xml file.
 *
 * @see ViewRadiocenterBottomBinding#inflate
 *
 */
public final class ViewRadiocenterBottomBinding implements ViewBinding {
  /**
   * Holds a RelativeLayout root plus two children found by ID. rlChange is a separate
   * RelativeLayout inside the root, not the root itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout rlChange;

  private ViewRadiocenterBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull RelativeLayout rlChange) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.rlChange = rlChange;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of ViewRadiocenterBottomBinding from the given LayoutInflater.
   *
   * @param inflater The inflater used to inflate the instance.
   *
   */
  @NonNull
  public static ViewRadiocenterBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of ViewRadiocenterBottomBinding from the given LayoutInflater.
   *
   * @param inflater The inflater used to inflate the instance.
   *
   * @param root An optional parent for the new instance.
   *
   * @param attachToRoot Whether to attach the inflated hierarchy to the parentor not.
   *
   */
  @NonNull
  public static ViewRadiocenterBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated without attaching so inflate returns this layout's root, which bind casts to
    // RelativeLayout.
    View view = inflater.inflate(R.layout.view_radiocenter_bottom, root, false);
    if (attachToRoot) {
      // root must not be null when attachToRoot is true.
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the given view tree to a new instance of {@link ViewRadiocenterBottomBinding}.
   *
   * @param rootView The root view of the view tree to bind to.
   *
   */
  @NonNull
  public static ViewRadiocenterBottomBinding bind(@NonNull View rootView) {
    int id;
    // Both children are required. A missing one breaks out with id set to its ID.
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rl_change;
      RelativeLayout rlChange = rootView.findViewById(id);
      if (rlChange == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, even when both children
      // were found.
      return new ViewRadiocenterBottomBinding((RelativeLayout) rootView, linearLayout, rlChange);
    }
    // Only reached through a break, so id is the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
