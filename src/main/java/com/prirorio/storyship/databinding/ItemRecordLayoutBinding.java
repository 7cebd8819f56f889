/*
 * Binds the item_record_layout layout: a RelativeLayout root with a CardView, an ImageView, a
 * LinearLayout, three TextViews and a plain View, all required. Callers either inflate a fresh
 * tree, optionally adding it to a parent, or pass an existing tree to bind. bind checks the seven
 * ids in declaration order and builds the binding only when each one was found; otherwise it
 * throws, naming the first missing id.
 */
package com.prirorio.storyship.databinding;

import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemRecordLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final CardView cardview;

  public final ImageView imageView;

  public final LinearLayout llTimeContent;

  public final TextView tvDate;

  public final TextView tvHour;

  public final TextView tvIntro;

  public final View viewItem;

  private ItemRecordLayoutBinding(RelativeLayout rootView, CardView cardview, ImageView imageView,
      LinearLayout llTimeContent, TextView tvDate, TextView tvHour, TextView tvIntro,
      View viewItem) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.imageView = imageView;
    this.llTimeContent = llTimeContent;
    this.tvDate = tvDate;
    this.tvHour = tvHour;
    this.tvIntro = tvIntro;
    this.viewItem = viewItem;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemRecordLayoutBinding inflate(LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static ItemRecordLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while leaving the tree detached.
    View root = inflater.inflate(R.layout.item_record_layout, parent, false);
    if (attachToParent) {
      // Attaching happens here rather than inside inflate, so that root, and not parent, is what
      // bind receives.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if tv_hour is absent but the earlier ids are present, id ends as R.id.tv_hour and the
   * exception message ends in that entry name; tv_intro and view_item are not searched.
   */
  public static ItemRecordLayoutBinding bind(View rootView) {
    // id holds the view looked up last, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.cardview;
      CardView cardview = rootView.findViewById(R.id.cardview);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_time_content;
      LinearLayout llTimeContent = rootView.findViewById(R.id.ll_time_content);
      if (llTimeContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = rootView.findViewById(R.id.tv_hour);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = rootView.findViewById(R.id.tv_intro);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.view_item;
      View viewItem = rootView.findViewById(R.id.view_item);
      if (viewItem == null) {
        break missingId;
      }

      return new ItemRecordLayoutBinding((RelativeLayout) rootView, cardview, imageView,
          llTimeContent, tvDate, tvHour, tvIntro, viewItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
