package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirorio.storyship.R;

/**
 * A view binding class for the layout/view_start_wxproject.xml file.
 *
 * @see ViewStartWxprojectBinding#inflate
 *
 */
public final class ViewStartWxprojectBinding implements ViewBinding {
  /**
   * Holds the root and six more fields. constraintLayout is the root itself, and the other five
   * are children found by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, taken from the root rather than by ID.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewRight;

  private ViewStartWxprojectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView,
      @NonNull ImageView imgClose, @NonNull TextView tvLogin, @NonNull View viewBg,
      @NonNull View viewRight) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.imgClose = imgClose;
    this.tvLogin = tvLogin;
    this.viewBg = viewBg;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of ViewStartWxprojectBinding from the given LayoutInflater.
   *
   * @param inflater The inflater used to inflate the instance.
   *
   */
  @NonNull
  public static ViewStartWxprojectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of ViewStartWxprojectBinding from the given LayoutInflater.
   *
   * @param inflater The inflater used to inflate the instance.
   *
   * @param root An optional parent for the new instance.
   *
   * @param attachToRoot Whether to attach the inflated hierarchy to the parentor not.
   *
   */
  @NonNull
  public static ViewStartWxprojectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed as false so inflate returns this layout's root and not the parent.
    View view = inflater.inflate(R.layout.view_start_wxproject, root, false);
    if (attachToRoot) {
      // Throws if attachToRoot is true and root is null.
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the given view tree to a new instance of {@link ViewStartWxprojectBinding}.
   *
   * @param rootView The root view of the view tree to bind to.
   *
   */
  @NonNull
  public static ViewStartWxprojectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before any lookup. A root of another type fails with ClassCastException
      // before any missing-ID check.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.viewBg;
      // viewBg and viewRight are typed as plain View, so any view class with these IDs is
      // accepted.
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = rootView.findViewById(id);
      if (viewRight == null) {
        break missingId;
      }

      // The root is cast a second time here. This cannot fail after the cast at the top of the
      // block.
      return new ViewStartWxprojectBinding((ConstraintLayout) rootView, constraintLayout, imageView,
          imgClose, tvLogin, viewBg, viewRight);
    }
    // Only reached through a break. id holds the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
