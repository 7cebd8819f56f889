/*
 * Wraps the item_intro_dialog layout, a LinearLayout root holding story image, close button,
 * label, price, title and intro views and several container layouts. The inflate overloads build
 * the tree and pass its root to bind, which looks up ten required views by id in order, plus one
 * optional RelativeLayout. A missing required view ends the method with an exception naming it,
 * while the optional one is stored as found, null included. Callers must null-check relativeLayout
 * before use; every other field is set only to a view found by id.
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
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemIntroDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStory;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llLabelContent;

  /**
   * This is the only field allowed to be null: bind stores the lookup result unchecked, so it is
   * null when the inflated layout lacks this id.
   */
  @Nullable
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlImgStory;

  @NonNull
  public final RelativeLayout rlIntroContent;

  @NonNull
  public final RelativeLayout rlSharkView;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemIntroDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgStory,
      @NonNull ImageView ivClose, @NonNull LinearLayout llLabelContent,
      @Nullable RelativeLayout relativeLayout, @NonNull RelativeLayout rlImgStory,
      @NonNull RelativeLayout rlIntroContent, @NonNull RelativeLayout rlSharkView,
      @NonNull TextView tvIntro, @NonNull TextView tvLabel, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgStory = imgStory;
    this.ivClose = ivClose;
    this.llLabelContent = llLabelContent;
    this.relativeLayout = relativeLayout;
    this.rlImgStory = rlImgStory;
    this.rlIntroContent = rlIntroContent;
    this.rlSharkView = rlSharkView;
    this.tvIntro = tvIntro;
    this.tvLabel = tvLabel;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntroDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntroDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching follows below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_intro_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntroDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each required lookup first stores its id, so a break carries the id of the view that was
    // missing.
    missingId: {
      id = R.id.img_story;
      ImageView imgStory = rootView.findViewById(id);
      if (imgStory == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_label_content;
      LinearLayout llLabelContent = rootView.findViewById(id);
      if (llLabelContent == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      RelativeLayout relativeLayout = rootView.findViewById(R.id.relativeLayout);

      // The optional lookup above never touches id, so a failure from here on still reports the
      // right view. For example, with rl_img_story missing, id is R.id.rl_img_story when the block
      // is left.
      id = R.id.rl_img_story;
      RelativeLayout rlImgStory = rootView.findViewById(id);
      if (rlImgStory == null) {
        break missingId;
      }

      id = R.id.rl_intro_content;
      RelativeLayout rlIntroContent = rootView.findViewById(id);
      if (rlIntroContent == null) {
        break missingId;
      }

      id = R.id.rl_shark_view;
      RelativeLayout rlSharkView = rootView.findViewById(id);
      if (rlSharkView == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // relativeLayout may be null here; every other argument passed a null check.
      return new ItemIntroDialogBinding((LinearLayout) rootView, imgStory, ivClose, llLabelContent,
          relativeLayout, rlImgStory, rlIntroContent, rlSharkView, tvIntro, tvLabel, tvPrice,
          tvTitle);
    }
    // Any of the ten required ids can end up here, but never relativeLayout's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
