/*
 * Binds the video_surfaceview_media_controller layout, rooted in a RelativeLayout, to nine typed
 * fields: two TextViews, three ImageViews, one SeekBar and three plain Views. inflate builds the
 * tree and hands it to bind, which looks up each id in a fixed order and constructs the binding
 * only when all nine exist. The first absent id ends the lookup and is reported by resource name
 * in a NullPointerException.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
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
public final class VideoSurfaceviewMediaControllerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allTime;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final ImageView expand;

  /**
   * Declared as plain View, so whatever widget class the layout puts under this id is accepted;
   * only its absence makes bind fail.
   */
  @NonNull
  public final View ivProgress;

  @NonNull
  public final View ivProgressBg;

  @NonNull
  public final View ivSecondProgress;

  /**
   * Unlike the three plain View fields, the SeekBar type means a view of another class under this
   * id throws ClassCastException in bind.
   */
  @NonNull
  public final SeekBar mediaControllerProgress;

  @NonNull
  public final ImageView pause;

  @NonNull
  public final ImageView shrink;

  /**
   * Private, so each instance comes from bind after all nine lookups succeeded; every public field
   * is therefore non-null.
   */
  private VideoSurfaceviewMediaControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView allTime, @NonNull TextView currentTime, @NonNull ImageView expand,
      @NonNull View ivProgress, @NonNull View ivProgressBg, @NonNull View ivSecondProgress,
      @NonNull SeekBar mediaControllerProgress, @NonNull ImageView pause,
      @NonNull ImageView shrink) {
    this.rootView = rootView;
    this.allTime = allTime;
    this.currentTime = currentTime;
    this.expand = expand;
    this.ivProgress = ivProgress;
    this.ivProgressBg = ivProgressBg;
    this.ivSecondProgress = ivSecondProgress;
    this.mediaControllerProgress = mediaControllerProgress;
    this.pause = pause;
    this.shrink = shrink;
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
  public static VideoSurfaceviewMediaControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throw {@link NullPointerException}
   * if {@code attachToParent} is true and {@code parent} is {@code null}.
   */
  @NonNull
  public static VideoSurfaceviewMediaControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the inflater only derives layout
    // params from parent and the addView below does the attaching.
    View root = inflater.inflate(R.layout.video_surfaceview_media_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSurfaceviewMediaControllerBinding bind(@NonNull View rootView) {
    // Keeps the id last looked up; the error path reads it after a break.
    int id;
    missingId: {
      id = R.id.all_time;
      TextView allTime = rootView.findViewById(id);
      if (allTime == null) {
        break missingId;
      }

      id = R.id.current_time;
      TextView currentTime = rootView.findViewById(id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.expand;
      ImageView expand = rootView.findViewById(id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.iv_progress;
      View ivProgress = rootView.findViewById(id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.iv_progress_bg;
      View ivProgressBg = rootView.findViewById(id);
      if (ivProgressBg == null) {
        break missingId;
      }

      id = R.id.iv_second_progress;
      View ivSecondProgress = rootView.findViewById(id);
      if (ivSecondProgress == null) {
        break missingId;
      }

      id = R.id.media_controller_progress;
      SeekBar mediaControllerProgress = rootView.findViewById(id);
      if (mediaControllerProgress == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: if pause and shrink are both absent, the block
      // is left here and the message names pause.
      id = R.id.pause;
      ImageView pause = rootView.findViewById(id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.shrink;
      ImageView shrink = rootView.findViewById(id);
      if (shrink == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a RelativeLayout.
      return new VideoSurfaceviewMediaControllerBinding((RelativeLayout) rootView, allTime,
          currentTime, expand, ivProgress, ivProgressBg, ivSecondProgress, mediaControllerProgress,
          pause, shrink);
    }
    // Example: with expand missing, id still holds R.id.expand, so getResourceName yields a
    // package:type/entry string ending in id/expand, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
