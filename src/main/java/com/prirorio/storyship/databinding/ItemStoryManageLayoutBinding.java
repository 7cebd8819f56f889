/*
 * Binds the item_story_manage_layout resource, a LinearLayout root with four required ImageViews.
 * Both inflate methods inflate the layout, attach it only when asked, and pass the root to bind.
 * bind looks up the four images in a fixed order, uses the root itself as llControlContent, and
 * throws an exception naming the first id it cannot find. The private constructor only stores the
 * references, and getRoot returns the root.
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

public final class ItemStoryManageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAutoPlay;

  @NonNull
  public final ImageView ivIntro;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivVoice;

  /**
   * Holds the same object as the private rootView, because bind takes it from the cast root and
   * not from an id lookup.
   */
  @NonNull
  public final LinearLayout llControlContent;

  private ItemStoryManageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAutoPlay, @NonNull ImageView ivIntro, @NonNull ImageView ivLanguage,
      @NonNull ImageView ivVoice, @NonNull LinearLayout llControlContent) {
    this.rootView = rootView;
    this.ivAutoPlay = ivAutoPlay;
    this.ivIntro = ivIntro;
    this.ivLanguage = ivLanguage;
    this.ivVoice = ivVoice;
    this.llControlContent = llControlContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryManageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryManageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters here; attaching happens in the next step
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_story_manage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryManageLayoutBinding bind(@NonNull View rootView) {
    // Records the id of the lookup in progress, so the code after the block can name the view that
    // was missing.
    int id;
    // Lookups stop at the first null. For example, if iv_auto_play and iv_intro are found but
    // iv_language is not, id holds R.id.iv_language at the break, the message names that id, and
    // iv_voice is never looked up.
    missingId: {
      id = R.id.iv_auto_play;
      ImageView ivAutoPlay = rootView.findViewById(R.id.iv_auto_play);
      if (ivAutoPlay == null) {
        break missingId;
      }

      id = R.id.iv_intro;
      ImageView ivIntro = rootView.findViewById(R.id.iv_intro);
      if (ivIntro == null) {
        break missingId;
      }

      id = R.id.iv_language;
      ImageView ivLanguage = rootView.findViewById(R.id.iv_language);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = rootView.findViewById(R.id.iv_voice);
      if (ivVoice == null) {
        break missingId;
      }

      // The root is cast only after all four images were found, so a root that is not a
      // LinearLayout throws a ClassCastException here and not the missing-view exception.
      LinearLayout llControlContent = (LinearLayout) rootView;

      return new ItemStoryManageLayoutBinding((LinearLayout) rootView, ivAutoPlay, ivIntro,
          ivLanguage, ivVoice, llControlContent);
    }
    // Reached only through a break, so id always holds the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
