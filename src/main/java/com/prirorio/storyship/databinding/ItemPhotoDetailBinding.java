/*
 * Holds typed references to the views of the item_photo_detail layout: a PhotoView cover, a
 * SampleCoverVideo and a content TextView under a RelativeLayout root. Both inflate methods build
 * the view tree and pass it to bind. bind looks up each child by id and either builds the instance
 * or throws, naming the first id it could not find. The constructor is private, so bind is the
 * only way to get an instance.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.chrisbanes.photoview.PhotoView;
import com.prirorio.storyship.R;
import com.prirorio.storyship.utils.TextureViewPlayer.SampleCoverVideo;

public final class ItemPhotoDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView ivCover;

  @NonNull
  public final SampleCoverVideo sampleCoverVideo;

  @NonNull
  public final TextView tvContent;

  private ItemPhotoDetailBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView ivCover,
      @NonNull SampleCoverVideo sampleCoverVideo, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.sampleCoverVideo = sampleCoverVideo;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets its layout params, but attach is false so the call
    // returns the inflated root rather than the parent. Attaching is then done by hand, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_photo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_cover;
      PhotoView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.sampleCoverVideo;
      SampleCoverVideo sampleCoverVideo = rootView.findViewById(id);
      if (sampleCoverVideo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemPhotoDetailBinding((RelativeLayout) rootView, ivCover, sampleCoverVideo,
          tvContent);
    }
    // Reached only through a break, so id holds the first absent id in the order iv_cover,
    // sampleCoverVideo, tv_content; a layout lacking only the video view reports sampleCoverVideo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
