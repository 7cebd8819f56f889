/*
 * Gives typed access to the view_heard_friendcard layout: three ImageViews and a plain View under
 * a ConstraintLayout root. Inflation goes through bind, which resolves each child once and yields
 * an instance only when all four are present.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;

import com.prirorio.storyship.R;

public final class ViewHeardFriendcardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final ImageView imgTop;

  /**
   * Typed as plain View, so the lookup for R.id.view accepts any view class and fails only if the
   * ID is absent.
   */
  @NonNull
  public final View view;

  private ViewHeardFriendcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCover, @NonNull ImageView imgDefault, @NonNull ImageView imgTop,
      @NonNull View view) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.imgDefault = imgDefault;
    this.imgTop = imgTop;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeardFriendcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeardFriendcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the ConstraintLayout root, not the parent, is returned for
    // bind to cast. The addView below attaches it when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_heard_friendcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeardFriendcardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each of the four lookups (img_cover, img_default, img_top and view),
    // so the exception names the first one not found. With img_default missing, img_top and view
    // are never searched.
    missingId: {
      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(R.id.img_cover);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_default;
      ImageView imgDefault = rootView.findViewById(R.id.img_default);
      if (imgDefault == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = rootView.findViewById(R.id.img_top);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      return new ViewHeardFriendcardBinding((ConstraintLayout) rootView, imgCover, imgDefault,
          imgTop, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
