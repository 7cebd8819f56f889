/*
 * Holds references to the seventeen child views of the item_multi_samp_controll_layout tree, so
 * callers can reach its player controls without repeated lookups. Both inflate overloads build the
 * tree and pass it to bind. bind finds each required child by ID in a fixed order and builds the
 * binding only when all of them are present. The first ID that is not found ends the search with a
 * NullPointerException that names that resource. Every field is final and points into the same
 * tree that getRoot returns.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirorio.storyship.R;

import moe.codeest.enviews.ENDownloadView;

public final class ItemMultiSampControllLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bigLlSeekbg01;

  @NonNull
  public final LinearLayout bigLlSeekbg02;

  @NonNull
  public final SeekBar bigProgressbar;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView expand;

  /**
   * Typed as plain View, like ivSecondProgress, so any widget-specific call on it needs a cast by
   * the caller.
   */
  @NonNull
  public final View ivProgress;

  @NonNull
  public final View ivSecondProgress;

  @NonNull
  public final LinearLayout llBigContrall;

  @NonNull
  public final LinearLayout llSmalContrall;

  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView pause;

  @NonNull
  public final ImageView pauseSmall;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final ImageView thumbImageCover;

  @NonNull
  public final TextView total;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ItemMultiSampControllLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bigLlSeekbg01, @NonNull LinearLayout bigLlSeekbg02,
      @NonNull SeekBar bigProgressbar, @NonNull TextView current, @NonNull ImageView expand,
      @NonNull View ivProgress, @NonNull View ivSecondProgress, @NonNull LinearLayout llBigContrall,
      @NonNull LinearLayout llSmalContrall, @NonNull ENDownloadView loading,
      @NonNull ImageView pause, @NonNull ImageView pauseSmall, @NonNull SeekBar progress,
      @NonNull RelativeLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull ImageView thumbImageCover, @NonNull TextView total) {
    this.rootView = rootView;
    this.bigLlSeekbg01 = bigLlSeekbg01;
    this.bigLlSeekbg02 = bigLlSeekbg02;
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
  public static ItemMultiSampControllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_* attributes on the root are ignored and nothing is
    // attached; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiSampControllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_* attributes become matching layout params;
    // attaching is always false here and done by hand below, so root is the inflated view and not
    // the parent.
    View root = inflater.inflate(R.layout.item_multi_samp_controll_layout, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly;
    // the view becomes the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all seventeen IDs at any depth; if an ID appears twice,
   * the first match findViewById meets wins.
   */
  @NonNull
  public static ItemMultiSampControllLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its ID for the error message.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was missing;
    // e.g. with pause absent, the message names pause even though the eleven views before it were
    // found.
    missingId: {
      id = R.id.big_ll_seekbg01;
      LinearLayout bigLlSeekbg01 = rootView.findViewById(id);
      if (bigLlSeekbg01 == null) {
        break missingId;
      }

      id = R.id.big_ll_seekbg02;
      LinearLayout bigLlSeekbg02 = rootView.findViewById(id);
      if (bigLlSeekbg02 == null) {
        break missingId;
      }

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

      // This ID is read from the com.shuyu.gsyvideoplayer.lib R class, not the app's own R, so the
      // lookup uses whatever value that class holds for progress.
      id = com.shuyu.gsyvideoplayer.lib.R.id.progress;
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

      // Reached only after every lookup succeeds; the root must be a RelativeLayout or this cast
      // throws ClassCastException.
      return new ItemMultiSampControllLayoutBinding((RelativeLayout) rootView, bigLlSeekbg01,
          bigLlSeekbg02, bigProgressbar, current, expand, ivProgress, ivSecondProgress,
          llBigContrall, llSmalContrall, loading, pause, pauseSmall, progress, surfaceContainer,
          thumb, thumbImageCover, total);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
