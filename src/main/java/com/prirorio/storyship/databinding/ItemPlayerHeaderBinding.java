/*
 * Binds the item_player_header layout, whose RelativeLayout root holds cover and background
 * images, a finger hint, two round images, an intro area inside a ScrollView and LinearLayout, a
 * no-data text and a voice-name text. inflate builds the tree and passes it to bind. bind looks up
 * thirteen children by id in a fixed order and stops at the first one absent, throwing with its
 * resource name. rlPlayerContent is not looked up: it is the root itself, so it and getRoot return
 * the same view.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemPlayerHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCoverBg;

  @NonNull
  public final ImageView ivFinger;

  @NonNull
  public final ImageView ivRound;

  @NonNull
  public final ImageView ivRound1;

  @NonNull
  public final LinearLayout llIntroContent;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Same object as rootView; bind takes it from the root instead of by id lookup.
   */
  @NonNull
  public final RelativeLayout rlPlayerContent;

  @NonNull
  public final ScrollView slIntro;

  @NonNull
  public final TextView tvFingerTip;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvVoiceName;

  @NonNull
  public final View viewCover;

  private ItemPlayerHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivCoverBg, @NonNull ImageView ivFinger, @NonNull ImageView ivRound,
      @NonNull ImageView ivRound1, @NonNull LinearLayout llIntroContent,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlPlayerContent,
      @NonNull ScrollView slIntro, @NonNull TextView tvFingerTip, @NonNull TextView tvIntro,
      @NonNull TextView tvNodata, @NonNull TextView tvVoiceName, @NonNull View viewCover) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivCoverBg = ivCoverBg;
    this.ivFinger = ivFinger;
    this.ivRound = ivRound;
    this.ivRound1 = ivRound1;
    this.llIntroContent = llIntroContent;
    this.rlContent = rlContent;
    this.rlPlayerContent = rlPlayerContent;
    this.slIntro = slIntro;
    this.tvFingerTip = tvFingerTip;
    this.tvIntro = tvIntro;
    this.tvNodata = tvNodata;
    this.tvVoiceName = tvVoiceName;
    this.viewCover = viewCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root is returned and bound; addView below performs the
    // caller's attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_player_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_cover_bg;
      ImageView ivCoverBg = rootView.findViewById(id);
      if (ivCoverBg == null) {
        break missingId;
      }

      id = R.id.iv_finger;
      ImageView ivFinger = rootView.findViewById(id);
      if (ivFinger == null) {
        break missingId;
      }

      id = R.id.iv_round;
      ImageView ivRound = rootView.findViewById(id);
      if (ivRound == null) {
        break missingId;
      }

      id = R.id.iv_round1;
      ImageView ivRound1 = rootView.findViewById(id);
      if (ivRound1 == null) {
        break missingId;
      }

      id = R.id.ll_intro_content;
      LinearLayout llIntroContent = rootView.findViewById(id);
      if (llIntroContent == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      // The root doubles as rlPlayerContent, so there is no lookup or null check for it. The cast
      // throws ClassCastException if the root is not a RelativeLayout. Because it comes before the
      // later lookups, a wrong root type is reported even when a later child is also missing.
      RelativeLayout rlPlayerContent = (RelativeLayout) rootView;

      id = R.id.sl_intro;
      ScrollView slIntro = rootView.findViewById(id);
      if (slIntro == null) {
        break missingId;
      }

      id = R.id.tv_finger_tip;
      TextView tvFingerTip = rootView.findViewById(id);
      if (tvFingerTip == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.tv_voice_name;
      TextView tvVoiceName = rootView.findViewById(id);
      if (tvVoiceName == null) {
        break missingId;
      }

      id = R.id.view_cover;
      View viewCover = rootView.findViewById(id);
      if (viewCover == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once through rlPlayerContent.
      return new ItemPlayerHeaderBinding((RelativeLayout) rootView, ivCover, ivCoverBg, ivFinger,
          ivRound, ivRound1, llIntroContent, rlContent, rlPlayerContent, slIntro, tvFingerTip,
          tvIntro, tvNodata, tvVoiceName, viewCover);
    }
    // Only reached through a break, so id is the first absent child among the thirteen lookups,
    // from iv_cover through view_cover. For example, if ll_intro_content is absent, its name is
    // reported and sl_intro and the text views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
