/*
 * Binds the dialog_showsignsuccessed layout, whose root must be a support-library
 * ConstraintLayout, and exposes five TextViews found by id. The root is cast before any lookup, so
 * a wrong root type fails ahead of any missing-view check. Either inflate overload funnels into
 * bind, which returns a complete binding or throws.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class DialogShowsignsuccessedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; both come from casting the root view.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView tvContent01;

  @NonNull
  public final TextView tvContent02;

  @NonNull
  public final TextView tvSmall01;

  @NonNull
  public final TextView tvSmall02;

  @NonNull
  public final TextView tvStars;

  private DialogShowsignsuccessedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView tvContent01,
      @NonNull TextView tvContent02, @NonNull TextView tvSmall01, @NonNull TextView tvSmall02,
      @NonNull TextView tvStars) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.tvContent01 = tvContent01;
    this.tvContent02 = tvContent02;
    this.tvSmall01 = tvSmall01;
    this.tvSmall02 = tvSmall02;
    this.tvStars = tvStars;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowsignsuccessedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowsignsuccessedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching happens below when asked and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_showsignsuccessed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowsignsuccessedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This runs before id is ever assigned, which compiles because the line cannot break out; a
      // non-ConstraintLayout root throws ClassCastException before any view is checked.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.tv_content01;
      TextView tvContent01 = rootView.findViewById(id);
      if (tvContent01 == null) {
        break missingId;
      }

      id = R.id.tv_content02;
      TextView tvContent02 = rootView.findViewById(id);
      if (tvContent02 == null) {
        break missingId;
      }

      id = R.id.tv_small01;
      TextView tvSmall01 = rootView.findViewById(id);
      if (tvSmall01 == null) {
        break missingId;
      }

      id = R.id.tv_small02;
      TextView tvSmall02 = rootView.findViewById(id);
      if (tvSmall02 == null) {
        break missingId;
      }

      // tv_stars is checked last, so it is reported only when the four earlier TextViews exist.
      id = R.id.tv_stars;
      TextView tvStars = rootView.findViewById(id);
      if (tvStars == null) {
        break missingId;
      }

      // The root is cast a second time for the constructor; this cast cannot fail, because the
      // same cast at the top of the block would already have thrown.
      return new DialogShowsignsuccessedBinding((ConstraintLayout) rootView, constraintLayout,
          tvContent01, tvContent02, tvSmall01, tvSmall02, tvStars);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first missing view by its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
