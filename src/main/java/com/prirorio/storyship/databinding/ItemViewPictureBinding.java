/*
 * Binds the item_view_picture layout: a RelativeLayout root with a PhotoView, an ImageView and a
 * ProgressBar. inflate delegates to bind. bind looks up the three children in that order and
 * passes them to the private constructor, so every field of a returned instance is non-null.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.prirorio.storyship.R;

/**
 * 大图查看
 */

public final class ItemViewPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView ivDetail;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ProgressBar progress;

  private ItemViewPictureBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView ivDetail,
      @NonNull ImageView ivThumbnail, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.ivDetail = ivDetail;
    this.ivThumbnail = ivThumbnail;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root carries no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewPictureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_detail;
      // findViewById casts to the declared type, so a view with id iv_detail that is not a
      // PhotoView throws ClassCastException here instead of reaching the null check.
      PhotoView ivDetail = rootView.findViewById(id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = rootView.findViewById(id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      return new ItemViewPictureBinding((RelativeLayout) rootView, ivDetail, ivThumbnail, progress);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null.
    // getResourceName turns that id into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
