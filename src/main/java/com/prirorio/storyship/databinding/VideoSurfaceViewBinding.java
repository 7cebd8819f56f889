package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirorio.storyship.R;
import com.prirorio.storyship.utils.TextureViewPlayer.VideoTextureViewController;
import com.prirorio.storyship.utils.TextureViewPlayer.VideoTextureViewSamllContral;

/**
 * A view Binding object can inflate XML layout resources and provide direct, type-safe
 * references to the {@code View}s inside them.
 * <p>
 * <b>Every Binding object contains a final {@code rootView} field that directly references
 * the root {@code View}</b>. The convenience method {@link #getRoot()} is also supported to
 * implement {@link ViewBinding}.
 */
public final class VideoSurfaceViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VideoTextureViewController controller;

  @NonNull
  public final FrameLayout progressbar;

  @NonNull
  public final VideoTextureViewSamllContral smallController;

  /**
   * 加载错误消息展示
   */
  @NonNull
  public final TextView tvError;

  @NonNull
  public final RelativeLayout videoInnerContainer;

  @NonNull
  public final TextureView videoView;

  private VideoSurfaceViewBinding(@NonNull RelativeLayout rootView,
      @NonNull VideoTextureViewController controller, @NonNull FrameLayout progressbar,
      @NonNull VideoTextureViewSamllContral smallController, @NonNull TextView tvError,
      @NonNull RelativeLayout videoInnerContainer, @NonNull TextureView videoView) {
    this.rootView = rootView;
    this.controller = controller;
    this.progressbar = progressbar;
    this.smallController = smallController;
    this.tvError = tvError;
    this.videoInnerContainer = videoInnerContainer;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static VideoSurfaceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throw {@link NullPointerException}
   * if {@code attachToParent} is true and {@code parent} is {@code null}.
   */
  @NonNull
  public static VideoSurfaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The root is attached below only on request, and a null
    // parent then throws.
    View root = inflater.inflate(R.layout.video_surface_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSurfaceViewBinding bind(@NonNull View rootView) {
    // Four ids are looked up before the root cast and one after it. A root that is not a
    // RelativeLayout therefore throws ClassCastException before video_view is checked.
    int id;
    missingId: {
      id = R.id.controller;
      VideoTextureViewController controller = rootView.findViewById(id);
      if (controller == null) {
        break missingId;
      }

      id = R.id.progressbar;
      FrameLayout progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.small_controller;
      // The view in the layout must be a VideoTextureViewSamllContral, spelled as that class is,
      // or the assignment throws ClassCastException.
      VideoTextureViewSamllContral smallController = rootView.findViewById(id);
      if (smallController == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      // The root view itself is the inner video container
      RelativeLayout videoInnerContainer = (RelativeLayout) rootView;

      id = R.id.video_view;
      // The layout's video_view must be a TextureView itself or a subclass of it.
      TextureView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // rootView and videoInnerContainer are the same object. Code using either one affects the
      // other.
      return new VideoSurfaceViewBinding((RelativeLayout) rootView, controller, progressbar,
          smallController, tvError, videoInnerContainer, videoView);
    }
    // Only the five looked-up ids can appear here. videoInnerContainer has no id check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
