/*
 * Binds the activity_welcome layout, whose root is itself a WelcomeView. bind wraps that root
 * without any ID lookups and exposes it both through getRoot and through the welcomeView field.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;

import com.prirorio.storyship.R;
import com.prirorio.storyship.utils.welcomview.WelcomeView;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final WelcomeView rootView;

  /**
   * Same instance as rootView: bind casts the root rather than searching for a child.
   */
  @NonNull
  public final WelcomeView welcomeView;

  private ActivityWelcomeBinding(@NonNull WelcomeView rootView,
      @NonNull WelcomeView welcomeView) {
    this.rootView = rootView;
    this.welcomeView = welcomeView;
  }

  @Override
  @NonNull
  public WelcomeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // The only validation here; a root of another type throws ClassCastException at the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    WelcomeView welcomeView = (WelcomeView) rootView;

    return new ActivityWelcomeBinding((WelcomeView) rootView, welcomeView);
  }
}
