/*
 * Holds typed references into the item_video_edit_texture_layout layout: a SurfaceView and the
 * RelativeLayout root, which is also exposed as videoInnerContainer. Both inflate overloads build
 * the tree detached, attach it only when asked, and pass it to bind. bind requires the video_view
 * SurfaceView and throws a NullPointerException naming it if absent.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirorio.storyship.R;

public final class ItemVideoEditTextureLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout videoInnerContainer;

  @NonNull
  public final SurfaceView videoView;

  private ItemVideoEditTextureLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout videoInnerContainer, @NonNull SurfaceView videoView) {
    this.rootView = rootView;
    this.videoInnerContainer = videoInnerContainer;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoEditTextureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoEditTextureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so attaching is the caller's choice. With attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_video_edit_texture_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoEditTextureLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // videoInnerContainer is the root itself, so it and getRoot() are the same object. A root
      // that is not a RelativeLayout throws ClassCastException here, before video_view is looked
      // up.
      RelativeLayout videoInnerContainer = (RelativeLayout) rootView;

      SurfaceView videoView = rootView.findViewById(R.id.video_view);
      if (videoView == null) {
        // id is assigned only on failure. The code after the label runs only through this break,
        // so id is defined whenever it is read.
        id = R.id.video_view;
        break missingId;
      }

      return new ItemVideoEditTextureLayoutBinding((RelativeLayout) rootView, videoInnerContainer,
          videoView);
    }
    // getResourceName turns R.id.video_view into its package:id/video_view form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
