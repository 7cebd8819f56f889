package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirorio.storyship.R;

/**
 * A view Binding object can inflate XML layout resources and provide direct, type-safe
 * references to the {@code View}s inside them.
 * <p>
 * <b>Every Binding object contains a final {@code rootView} field that directly references
 * the root {@code View}</b>. The convenience method {@link #getRoot()} is also supported to
 * implement {@link ViewBinding}.
 */
public final class UserCenterHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgUserCompile;

  @NonNull
  public final TextView readedCount;

  @NonNull
  public final RelativeLayout rlUserHeaderImage;

  @NonNull
  public final ImageView userHeaderImage;

  @NonNull
  public final TextView userName;

  private UserCenterHeaderLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgUserCompile, @NonNull TextView readedCount,
      @NonNull RelativeLayout rlUserHeaderImage, @NonNull ImageView userHeaderImage,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.imgUserCompile = imgUserCompile;
    this.readedCount = readedCount;
    this.rlUserHeaderImage = rlUserHeaderImage;
    this.userHeaderImage = userHeaderImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static UserCenterHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throw {@link NullPointerException}
   * if {@code attachToParent} is true and {@code parent} is {@code null}.
   */
  @NonNull
  public static UserCenterHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The root is attached below only on request, and a null
    // parent then throws.
    View root = inflater.inflate(R.layout.user_center_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCenterHeaderLayoutBinding bind(@NonNull View rootView) {
    // Five required views are checked in field order. The first one missing ends the search and is
    // named in the error, and the later ones are not looked up.
    int id;
    missingId: {
      id = R.id.img_user_compile;
      ImageView imgUserCompile = rootView.findViewById(id);
      if (imgUserCompile == null) {
        break missingId;
      }

      id = R.id.readed_count;
      TextView readedCount = rootView.findViewById(id);
      if (readedCount == null) {
        break missingId;
      }

      id = R.id.rl_user_header_image;
      // The RelativeLayout type must match the view in the layout, or the assignment throws
      // ClassCastException.
      RelativeLayout rlUserHeaderImage = rootView.findViewById(id);
      if (rlUserHeaderImage == null) {
        break missingId;
      }

      // This id is userHeaderImage in camel case, unlike the underscored ids around it. The layout
      // must use exactly that name.
      id = R.id.userHeaderImage;
      ImageView userHeaderImage = rootView.findViewById(id);
      if (userHeaderImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new UserCenterHeaderLayoutBinding((FrameLayout) rootView, imgUserCompile, readedCount,
          rlUserHeaderImage, userHeaderImage, userName);
    }
    // The message reads like "Missing required view with ID: <package>:id/user_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
