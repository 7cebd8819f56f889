/*
 * Wraps an inflated R.layout.view_studyplanweekdetail_bottom tree and exposes its nine child views
 * as final fields, so callers reach them without repeating lookups. Both inflate overloads end in
 * bind, which resolves each child by id in a fixed order and then passes them to the private
 * constructor. The first missing id stops the lookups with an exception that names it. The root
 * must itself be a RelativeLayout, because bind casts it.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ViewStudyplanweekdetailBottomBinding implements ViewBinding {
  /**
   * Returned by getRoot; every public field below was found by searching this view's subtree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img01;

  @NonNull
  public final ImageView img02;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView imgType;

  @NonNull
  public final ImageView imgType01;

  @NonNull
  public final ImageView imgType02;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null.
   */
  private ViewStudyplanweekdetailBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView img, @NonNull ImageView img01, @NonNull ImageView img02,
      @NonNull ImageView imgCover, @NonNull TextView imgType, @NonNull ImageView imgType01,
      @NonNull ImageView imgType02, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.img = img;
    this.img01 = img01;
    this.img02 = img02;
    this.imgCover = imgCover;
    this.imgType = imgType;
    this.imgType01 = imgType01;
    this.imgType02 = imgType02;
    this.relativeLayout = relativeLayout;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStudyplanweekdetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStudyplanweekdetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params built for it. Attaching happens
    // below because inflate with attachToRoot true would return the parent instead of the new
    // root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_studyplanweekdetail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStudyplanweekdetailBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so a break leaves id naming the view that
    // failed. For example, if img and img01 are found but img02 is not, id holds R.id.img02 when
    // the message is built.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      id = R.id.img01;
      ImageView img01 = rootView.findViewById(R.id.img01);
      if (img01 == null) {
        break missingId;
      }

      id = R.id.img02;
      ImageView img02 = rootView.findViewById(R.id.img02);
      if (img02 == null) {
        break missingId;
      }

      id = R.id.imgCover;
      ImageView imgCover = rootView.findViewById(R.id.imgCover);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.imgType;
      TextView imgType = rootView.findViewById(R.id.imgType);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.img_type01;
      ImageView imgType01 = rootView.findViewById(R.id.img_type01);
      if (imgType01 == null) {
        break missingId;
      }

      id = R.id.img_type02;
      ImageView imgType02 = rootView.findViewById(R.id.img_type02);
      if (imgType02 == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(R.id.relativeLayout);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      return new ViewStudyplanweekdetailBottomBinding((RelativeLayout) rootView, img, img01, img02,
          imgCover, imgType, imgType01, imgType02, relativeLayout, tvContent);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
