/*
 * Holds typed references to the views of the item_serialstorymidtype2and3 layout. Its
 * ConstraintLayout root holds a cover image, content and word LinearLayouts, a horizontal scroll
 * view and two text views. inflate builds the hierarchy and passes its root to bind. bind looks up
 * each required child by id and builds the object only when all six are found; otherwise it
 * throws, naming the first missing id.
 */
package com.prirorio.storyship.databinding;

import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemSerialstorymidtype2and3Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView under a public name; bind fills both from the one root.
   */
  public final ConstraintLayout constraintLayout;

  public final ImageView imgCover;

  public final LinearLayout llContent;

  public final LinearLayout llWord;

  public final HorizontalScrollView scrollViewWord;

  public final TextView tvTips;

  public final TextView tvTitle;

  private ItemSerialstorymidtype2and3Binding(ConstraintLayout rootView,
      ConstraintLayout constraintLayout, ImageView imgCover,
      LinearLayout llContent, LinearLayout llWord,
      HorizontalScrollView scrollViewWord, TextView tvTips,
      TextView tvTitle) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imgCover = imgCover;
    this.llContent = llContent;
    this.llWord = llWord;
    this.scrollViewWord = scrollViewWord;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemSerialstorymidtype2and3Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSerialstorymidtype2and3Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so a null parent is allowed. When attachToParent is true the
    // root is added by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_serialstorymidtype2and3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSerialstorymidtype2and3Binding bind(View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even if children are missing.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    // id is set before each lookup, so after a break it names the view that was not found. For
    // example, with img_cover and ll_content present but ll_word absent, the block exits at the
    // third check and the message carries the resource name of ll_word.
    int id;
    missingId: {
      id = R.id.img_cover;
      ImageView imgCover = (ImageView) rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_word;
      LinearLayout llWord = (LinearLayout) rootView.findViewById(id);
      if (llWord == null) {
        break missingId;
      }

      id = R.id.scrollView__word;
      HorizontalScrollView scrollViewWord = (HorizontalScrollView) rootView.findViewById(id);
      if (scrollViewWord == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSerialstorymidtype2and3Binding((ConstraintLayout) rootView, constraintLayout,
          imgCover, llContent, llWord, scrollViewWord, tvTips, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
