package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;

/**
 * A view binding class for the layout/view_lessondeatilprogressview.xml file.
 *
 * @see ViewLessondeatilprogressviewBinding#inflate
 *
 */
public final class ViewLessondeatilprogressviewBinding implements ViewBinding {
  /**
   * Holds the layout's root and its one child found by ID. Both fields are set once in the
   * constructor and never reassigned.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View viewProgress;

  private ViewLessondeatilprogressviewBinding(@NonNull RelativeLayout rootView,
      @NonNull View viewProgress) {
    this.rootView = rootView;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of ViewLessondeatilprogressviewBinding from the given LayoutInflater.
   *
   * @param inflater The inflater used to inflate the instance.
   *
   */
  @NonNull
  public static ViewLessondeatilprogressviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of ViewLessondeatilprogressviewBinding from the given LayoutInflater.
   *
   * @param inflater The inflater used to inflate the instance.
   *
   * @param root An optional parent for the new instance.
   *
   * @param attachToRoot Whether to attach the inflated hierarchy to the parentor not.
   *
   */
  @NonNull
  public static ViewLessondeatilprogressviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is inflated with attachToRoot false even when attaching. That way inflate returns
    // the layout's own root rather than the parent, and root still supplies the layout parameters.
    View view = inflater.inflate(R.layout.view_lessondeatilprogressview, root, false);
    if (attachToRoot) {
      // root must be non-null whenever attachToRoot is true, or this call throws.
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the given view tree to a new instance of {@link ViewLessondeatilprogressviewBinding}.
   *
   * @param rootView The root view of the view tree to bind to.
   *
   */
  @NonNull
  public static ViewLessondeatilprogressviewBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup fails, the break leaves id holding the ID that was not found, and the message
    // below names it.
    missingId: {
      id = R.id.view_progress;
      View viewProgress = rootView.findViewById(id);
      if (viewProgress == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, for example a view inflated
      // from another layout.
      return new ViewLessondeatilprogressviewBinding((RelativeLayout) rootView, viewProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
