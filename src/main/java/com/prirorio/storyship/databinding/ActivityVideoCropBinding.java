/*
 * Binds the activity_video_crop layout to typed fields: a RelativeLayout root, a CropVideoSeekBar,
 * a RecyclerView, a RelativeLayout container, three TextViews and a MultiSampleVideo player. The
 * inflate overloads inflate the layout and delegate to bind, which walks the seven required ids in
 * order and builds the binding only if each one resolves. A missing child ends the walk early with
 * a NullPointerException carrying that child's resource name.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;
import com.prirorio.storyship.utils.TextureViewPlayer.MultiSampleVideo;
import com.prirorio.storyship.wrapviews.CropVideoSeekBar;

public final class ActivityVideoCropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CropVideoSeekBar, so the element under crop_seek_bar must be that class or a
   * subclass, or bind throws ClassCastException at that lookup.
   */
  @NonNull
  public final CropVideoSeekBar cropSeekBar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlSelectCropContent;

  @NonNull
  public final TextView tvCropDuration;

  @NonNull
  public final TextView tvCropDurationLeft;

  @NonNull
  public final TextView tvCropDurationRight;

  /**
   * The same rule applies here: the element under video_item_player must be a MultiSampleVideo.
   */
  @NonNull
  public final MultiSampleVideo videoItemPlayer;

  /**
   * Private, so the only way to obtain an instance is through bind or inflate, after every child
   * has been found.
   */
  private ActivityVideoCropBinding(@NonNull RelativeLayout rootView,
      @NonNull CropVideoSeekBar cropSeekBar, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rlSelectCropContent, @NonNull TextView tvCropDuration,
      @NonNull TextView tvCropDurationLeft, @NonNull TextView tvCropDurationRight,
      @NonNull MultiSampleVideo videoItemPlayer) {
    this.rootView = rootView;
    this.cropSeekBar = cropSeekBar;
    this.recyclerview = recyclerview;
    this.rlSelectCropContent = rlSelectCropContent;
    this.tvCropDuration = tvCropDuration;
    this.tvCropDurationLeft = tvCropDurationLeft;
    this.tvCropDurationRight = tvCropDurationRight;
    this.videoItemPlayer = videoItemPlayer;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_crop, parent, false);
    if (attachToParent) {
      // Attaching is a separate step so the value handed to bind is always the inflated root,
      // never parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCropBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // crop_seek_bar is checked first, so a layout missing it along with other children reports
      // only crop_seek_bar.
      id = R.id.crop_seek_bar;
      CropVideoSeekBar cropSeekBar = rootView.findViewById(id);
      if (cropSeekBar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_select_crop_content;
      RelativeLayout rlSelectCropContent = rootView.findViewById(id);
      if (rlSelectCropContent == null) {
        break missingId;
      }

      id = R.id.tv_crop_duration;
      TextView tvCropDuration = rootView.findViewById(id);
      if (tvCropDuration == null) {
        break missingId;
      }

      id = R.id.tv_crop_duration_left;
      TextView tvCropDurationLeft = rootView.findViewById(id);
      if (tvCropDurationLeft == null) {
        break missingId;
      }

      id = R.id.tv_crop_duration_right;
      TextView tvCropDurationRight = rootView.findViewById(id);
      if (tvCropDurationRight == null) {
        break missingId;
      }

      id = R.id.video_item_player;
      MultiSampleVideo videoItemPlayer = rootView.findViewById(id);
      if (videoItemPlayer == null) {
        break missingId;
      }

      // Reached only after every lookup has returned non-null, which is what makes each @NonNull
      // field hold.
      return new ActivityVideoCropBinding((RelativeLayout) rootView, cropSeekBar, recyclerview,
          rlSelectCropContent, tvCropDuration, tvCropDurationLeft, tvCropDurationRight,
          videoItemPlayer);
    }
    // Converts the numeric id into its resource name, so the message reads like
    // package:id/tv_crop_duration_left rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
