/*
 * Binds the item_tab_shelf_layout layout to typed fields. The inflate overloads inflate the layout
 * and hand the root to bind, which looks up four child views by id and builds the binding. Every
 * lookup must succeed: the first missing id ends the search and is reported by resource name in a
 * NullPointerException. The root is cast to RelativeLayout, so bind only accepts a root of that
 * type.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirorio.storyship.R;

public final class ItemTabShelfLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final RelativeLayout rlItemContent;

  @NonNull
  public final TextView txtStoryNum;

  @NonNull
  public final View viewBottom;

  private ItemTabShelfLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMusic,
      @NonNull RelativeLayout rlItemContent, @NonNull TextView txtStoryNum,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.ivMusic = ivMusic;
    this.rlItemContent = rlItemContent;
    this.txtStoryNum = txtStoryNum;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabShelfLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a parent and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabShelfLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching is
    // done by addView below, which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_tab_shelf_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabShelfLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_music;
      ImageView ivMusic = (ImageView) rootView.findViewById(id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.rl_item_content;
      RelativeLayout rlItemContent = (RelativeLayout) rootView.findViewById(id);
      if (rlItemContent == null) {
        break missingId;
      }

      id = R.id.txt_story_num;
      TextView txtStoryNum = (TextView) rootView.findViewById(id);
      if (txtStoryNum == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      return new ItemTabShelfLayoutBinding((RelativeLayout) rootView, ivMusic, rlItemContent,
          txtStoryNum, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
