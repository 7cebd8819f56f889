/*
 * Binds the item_class_video_controll_content layout to a RelativeLayout root and fifteen typed
 * child views, each found by id. Both inflate overloads end in bind, which can also be called
 * directly on an existing tree that holds these ids. bind checks the ids in a fixed order, and the
 * first one it cannot find is named in a NullPointerException. No instance is built unless every
 * view is present, so the fields are never null.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.prirorio.storyship.R;

import moe.codeest.enviews.ENDownloadView;

public final class ItemClassVideoControllContentBinding implements ViewBinding {
  /**
   * The only reference not found by id: bind casts the view it is given, so that view must be a
   * RelativeLayout or bind throws a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * One of two SeekBars in this binding. This one comes from R.id.big_progressbar and the other,
   * progress, from R.id.progress, so they cannot be swapped by type alone.
   */
  @NonNull
  public final SeekBar bigProgressbar;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView expand;

  @NonNull
  public final View ivProgress;

  @NonNull
  public final View ivSecondProgress;

  @NonNull
  public final LinearLayout llBigContrall;

  @NonNull
  public final LinearLayout llSmalContrall;

  /**
   * Declared as ENDownloadView from the moe.codeest.enviews library. The view under R.id.loading
   * must be that class or a subclass, or bind's assignment fails with a ClassCastException.
   */
  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView pause;

  @NonNull
  public final ImageView pauseSmall;

  @NonNull
  public final SeekBar progress;

  /**
   * surfaceContainer and thumb are both RelativeLayouts found by id, separate from the root
   * RelativeLayout returned by getRoot.
   */
  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final ImageView thumbImageCover;

  @NonNull
  public final TextView total;

  private ItemClassVideoControllContentBinding(@NonNull RelativeLayout rootView,
      @NonNull SeekBar bigProgressbar, @NonNull TextView current, @NonNull ImageView expand,
      @NonNull View ivProgress, @NonNull View ivSecondProgress, @NonNull LinearLayout llBigContrall,
      @NonNull LinearLayout llSmalContrall, @NonNull ENDownloadView loading,
      @NonNull ImageView pause, @NonNull ImageView pauseSmall, @NonNull SeekBar progress,
      @NonNull RelativeLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull ImageView thumbImageCover, @NonNull TextView total) {
    this.rootView = rootView;
    this.bigProgressbar = bigProgressbar;
    this.current = current;
    this.expand = expand;
    this.ivProgress = ivProgress;
    this.ivSecondProgress = ivSecondProgress;
    this.llBigContrall = llBigContrall;
    this.llSmalContrall = llSmalContrall;
    this.loading = loading;
    this.pause = pause;
    this.pauseSmall = pauseSmall;
    this.progress = progress;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImageCover = thumbImageCover;
    this.total = total;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassVideoControllContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has nothing to build the root's layout params from. The
    // container that later adds the root must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassVideoControllContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attaching by hand below lets bind receive the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_class_video_controll_content, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassVideoControllContentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Any break leaves id set to the last id looked up, so the error after the block names exactly
    // the first missing view. Example: if pause_small is absent, the lookups for big_progressbar
    // through pause succeed, and id is R.id.pause_small when the break runs.
    missingId: {
      id = R.id.big_progressbar;
      SeekBar bigProgressbar = rootView.findViewById(id);
      if (bigProgressbar == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = rootView.findViewById(id);
      if (current == null) {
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

      id = R.id.iv_second_progress;
      View ivSecondProgress = rootView.findViewById(id);
      if (ivSecondProgress == null) {
        break missingId;
      }

      id = R.id.ll_big_contrall;
      LinearLayout llBigContrall = rootView.findViewById(id);
      if (llBigContrall == null) {
        break missingId;
      }

      id = R.id.ll_smal_contrall;
      LinearLayout llSmalContrall = rootView.findViewById(id);
      if (llSmalContrall == null) {
        break missingId;
      }

      id = R.id.loading;
      ENDownloadView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.pause;
      ImageView pause = rootView.findViewById(id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.pause_small;
      ImageView pauseSmall = rootView.findViewById(id);
      if (pauseSmall == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      // The resource entry is thumbImage_cover, mixed case, while the field is thumbImageCover;
      // renaming the id in the layout requires matching this reference.
      id = R.id.thumbImage_cover;
      ImageView thumbImageCover = rootView.findViewById(id);
      if (thumbImageCover == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups returned a view.
      return new ItemClassVideoControllContentBinding((RelativeLayout) rootView, bigProgressbar,
          current, expand, ivProgress, ivSecondProgress, llBigContrall, llSmalContrall, loading,
          pause, pauseSmall, progress, surfaceContainer, thumb, thumbImageCover, total);
    }
    // getResourceName gives the package:type/entry form of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
