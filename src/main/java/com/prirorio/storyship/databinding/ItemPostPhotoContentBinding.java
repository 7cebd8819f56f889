/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, which then
 * becomes the binding's root. inflate attaches the inflated content to parent and then runs bind
 * on parent itself, so the five lookups search the parent's whole tree. Only this two-argument
 * inflate exists, so parent is required.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

import java.util.Objects;

public final class ItemPostPhotoContentBinding implements ViewBinding {
  /**
   * Declared as plain View because the root is whatever view bind receives, such as the parent
   * passed to inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText edIntro;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlVideoContent;

  @NonNull
  public final TextView tvProgress;

  private ItemPostPhotoContentBinding(@NonNull View rootView, @NonNull EditText edIntro,
      @NonNull ImageView ivCover, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlVideoContent, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.edIntro = edIntro;
    this.ivCover = ivCover;
    this.recyclerView = recyclerView;
    this.rlVideoContent = rlVideoContent;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostPhotoContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, before the inflater is touched, with a NullPointerException
    // whose message is "parent".
    Objects.requireNonNull(parent, "parent");
    // Two-argument inflate with a non-null root attaches the inflated views to parent. The
    // returned view is ignored because bind works on parent.
    inflater.inflate(R.layout.item_post_photo_content, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemPostPhotoContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ed_intro;
      EditText edIntro = rootView.findViewById(id);
      if (edIntro == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_video_content;
      RelativeLayout rlVideoContent = rootView.findViewById(id);
      if (rlVideoContent == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any view type can serve as the root.
      return new ItemPostPhotoContentBinding(rootView, edIntro, ivCover, recyclerView,
          rlVideoContent, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
