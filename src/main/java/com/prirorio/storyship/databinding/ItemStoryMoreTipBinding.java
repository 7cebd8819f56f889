/*
 * Binds the item_story_more_tip resource: a LinearLayout root with two ImageViews, a nested
 * LinearLayout, a view typed as ImageView under tv_voice_tip, and one plain View. Both inflate
 * methods end in bind, which looks up each child in a fixed order, reuses the root as
 * llStoryMoreTip, and throws an exception naming the first id it cannot find. The constructor only
 * stores the references.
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

import com.prirorio.storyship.R;

public final class ItemStoryMoreTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLanguageTip;

  @NonNull
  public final ImageView ivStoryMoreTip;

  /**
   * Holds the same object as the private rootView, since bind takes it from the cast root.
   */
  @NonNull
  public final LinearLayout llStoryMoreTip;

  @NonNull
  public final LinearLayout llTipsmangerContent;

  /**
   * Declared and looked up as an ImageView, so the view under tv_voice_tip must be an ImageView or
   * the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ImageView tvVoiceTip;

  /**
   * Typed as a plain View, so any kind of view under the view id satisfies the lookup.
   */
  @NonNull
  public final View view;

  private ItemStoryMoreTipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLanguageTip, @NonNull ImageView ivStoryMoreTip,
      @NonNull LinearLayout llStoryMoreTip, @NonNull LinearLayout llTipsmangerContent,
      @NonNull ImageView tvVoiceTip, @NonNull View view) {
    this.rootView = rootView;
    this.ivLanguageTip = ivLanguageTip;
    this.ivStoryMoreTip = ivStoryMoreTip;
    this.llStoryMoreTip = llStoryMoreTip;
    this.llTipsmangerContent = llTipsmangerContent;
    this.tvVoiceTip = tvVoiceTip;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryMoreTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryMoreTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a non-null parent only supplies layout parameters,
    // and attaching is done below when attachToParent is true.
    View root = inflater.inflate(R.layout.item_story_more_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryMoreTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_language_tip;
      ImageView ivLanguageTip = rootView.findViewById(R.id.iv_language_tip);
      if (ivLanguageTip == null) {
        break missingId;
      }

      id = R.id.iv_story_more_tip;
      ImageView ivStoryMoreTip = rootView.findViewById(R.id.iv_story_more_tip);
      if (ivStoryMoreTip == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a LinearLayout fails here with a
      // ClassCastException after the two images were found, and the value held in id is not
      // reported.
      LinearLayout llStoryMoreTip = (LinearLayout) rootView;

      id = R.id.ll_tipsmanger_content;
      // Found by id and held as a separate field even though the root is also a LinearLayout; it
      // must be a LinearLayout or the assignment throws a ClassCastException.
      LinearLayout llTipsmangerContent = rootView.findViewById(R.id.ll_tipsmanger_content);
      if (llTipsmangerContent == null) {
        break missingId;
      }

      id = R.id.tv_voice_tip;
      ImageView tvVoiceTip = rootView.findViewById(R.id.tv_voice_tip);
      if (tvVoiceTip == null) {
        break missingId;
      }

      id = R.id.view;
      // Last lookup; if it is null, id holds R.id.view and the exception names that resource.
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      return new ItemStoryMoreTipBinding((LinearLayout) rootView, ivLanguageTip, ivStoryMoreTip,
          llStoryMoreTip, llTipsmangerContent, tvVoiceTip, view);
    }
    // Reached only after a break, with id set to the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
