package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import com.prirorio.storyship.R;

/**
 * A view binding class for the layout/view_line.xml file.
 *
 * @see ViewLineBinding#inflate
 *
 */
public final class ViewLineBinding implements ViewBinding {
  /**
   * This layout has no child with an ID, so the binding keeps only its root, and any View type is
   * accepted as that root.
   */
  @NonNull
  private final View rootView;

  private ViewLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of ViewLineBinding from the given LayoutInflater.
   *
   * @param inflater The inflater used to inflate the instance.
   *
   */
  @NonNull
  public static ViewLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of ViewLineBinding from the given LayoutInflater.
   *
   * @param inflater The inflater used to inflate the instance.
   *
   * @param root An optional parent for the new instance.
   *
   * @param attachToRoot Whether to attach the inflated hierarchy to the parentor not.
   *
   */
  @NonNull
  public static ViewLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated without attaching so that inflate returns the layout's root, not the parent.
    View view = inflater.inflate(R.layout.view_line, root, false);
    if (attachToRoot) {
      // root must be non-null when attachToRoot is true.
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the given view tree to a new instance of {@link ViewLineBinding}.
   *
   * @param rootView The root view of the view tree to bind to.
   *
   */
  @NonNull
  public static ViewLineBinding bind(@NonNull View rootView) {
    // With no ID lookups here, nothing else would reject a null rootView, so it is checked
    // explicitly and the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewLineBinding(rootView);
  }
}
