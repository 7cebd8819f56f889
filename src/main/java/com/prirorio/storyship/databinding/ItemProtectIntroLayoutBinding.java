/*
 * Binds the item_protect_intro_layout layout, rooted at a RelativeLayout, to info_content,
 * intro_content_tv and iv_intro, which are found by id. It also exposes the root a second time as
 * rlIntroContent. inflate creates the tree, optionally attaches it to a parent, and hands the root
 * to bind. bind throws a NullPointerException naming the first of the three ids it cannot find.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemProtectIntroLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout infoContent;

  public final TextView introContentTv;

  public final ImageView ivIntro;

  public final RelativeLayout rlIntroContent;

  private ItemProtectIntroLayoutBinding(RelativeLayout rootView,
      RelativeLayout infoContent, TextView introContentTv,
      ImageView ivIntro, RelativeLayout rlIntroContent) {
    this.rootView = rootView;
    this.infoContent = infoContent;
    this.introContentTv = introContentTv;
    this.ivIntro = ivIntro;
    this.rlIntroContent = rlIntroContent;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemProtectIntroLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemProtectIntroLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only takes layout params from parent. The explicit
    // addView then attaches the view when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_protect_intro_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemProtectIntroLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      // Each findViewById result is cast to the declared type, so a view with the right id but a
      // different class throws ClassCastException instead of returning null.
      RelativeLayout infoContent = rootView.findViewById(R.id.info_content);
      if (infoContent == null) {
        id = R.id.info_content;
        break missingId;
      }
      TextView introContentTv = rootView.findViewById(R.id.intro_content_tv);
      if (introContentTv == null) {
        id = R.id.intro_content_tv;
        break missingId;
      }
      ImageView ivIntro = rootView.findViewById(R.id.iv_intro);
      if (ivIntro == null) {
        id = R.id.iv_intro;
        break missingId;
      }
      // rlIntroContent is not looked up but is the root itself, so it and getRoot() return the
      // same object and can never be missing. A root of another type fails this cast with
      // ClassCastException.
      RelativeLayout rlIntroContent = (RelativeLayout) rootView;

      return new ItemProtectIntroLayoutBinding((RelativeLayout) rootView, infoContent, introContentTv, ivIntro, rlIntroContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
