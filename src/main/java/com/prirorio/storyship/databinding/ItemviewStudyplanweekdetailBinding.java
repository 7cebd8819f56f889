/*
 * Binds the itemview_studyplanweekdetail layout, a RelativeLayout root with thirteen required
 * children, to typed fields. The children are two cover and two type images, four RelativeLayout
 * containers, two content texts and three title texts. The inflate overloads inflate the layout
 * and call bind. bind looks up the children one by one in the order the fields are declared, and
 * the first null result ends the lookups. That result becomes a NullPointerException naming the
 * missing id, so a successful return guarantees that all thirteen references are non-null. The
 * binding keeps these references and nothing else.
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

public final class ItemviewStudyplanweekdetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgCover2;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final ImageView imgType2;

  @NonNull
  public final RelativeLayout relativeLayout01;

  @NonNull
  public final RelativeLayout relativeLayout02;

  @NonNull
  public final RelativeLayout relativeLayoutRight;

  @NonNull
  public final RelativeLayout relativeLayoutRight2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * The constructor is private, so only bind, after every lookup has succeeded, can create an
   * instance.
   */
  private ItemviewStudyplanweekdetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCover, @NonNull ImageView imgCover2, @NonNull ImageView imgType,
      @NonNull ImageView imgType2, @NonNull RelativeLayout relativeLayout01,
      @NonNull RelativeLayout relativeLayout02, @NonNull RelativeLayout relativeLayoutRight,
      @NonNull RelativeLayout relativeLayoutRight2, @NonNull TextView tvContent,
      @NonNull TextView tvContent2, @NonNull TextView tvTitle, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.imgCover2 = imgCover2;
    this.imgType = imgType;
    this.imgType2 = imgType2;
    this.relativeLayout01 = relativeLayout01;
    this.relativeLayout02 = relativeLayout02;
    this.relativeLayoutRight = relativeLayoutRight;
    this.relativeLayoutRight2 = relativeLayoutRight2;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewStudyplanweekdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewStudyplanweekdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Whether the view is attached is
    // decided by the flag below, and the result is still the layout root.
    View root = inflater.inflate(R.layout.itemview_studyplanweekdetail, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewStudyplanweekdetailBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. For example, if img_type2 is absent, the first three
    // lookups succeed, id is left at R.id.img_type2, and the break skips the other nine.
    int id;
    missingId: {
      // All thirteen lookups search the root's whole subtree with findViewById, so the children
      // may sit at any depth under the root.
      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(R.id.img_cover);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_cover_2;
      ImageView imgCover2 = rootView.findViewById(R.id.img_cover_2);
      if (imgCover2 == null) {
        break missingId;
      }

      id = R.id.img_type;
      ImageView imgType = rootView.findViewById(R.id.img_type);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.img_type2;
      ImageView imgType2 = rootView.findViewById(R.id.img_type2);
      if (imgType2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout01;
      RelativeLayout relativeLayout01 = rootView.findViewById(R.id.relativeLayout01);
      if (relativeLayout01 == null) {
        break missingId;
      }

      id = R.id.relativeLayout02;
      RelativeLayout relativeLayout02 = rootView.findViewById(R.id.relativeLayout02);
      if (relativeLayout02 == null) {
        break missingId;
      }

      id = R.id.relativeLayout_right;
      RelativeLayout relativeLayoutRight = rootView.findViewById(R.id.relativeLayout_right);
      if (relativeLayoutRight == null) {
        break missingId;
      }

      id = R.id.relativeLayout_right2;
      RelativeLayout relativeLayoutRight2 = rootView.findViewById(R.id.relativeLayout_right2);
      if (relativeLayoutRight2 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = rootView.findViewById(R.id.tv_content2);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(R.id.tv_title2);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = rootView.findViewById(R.id.tv_title3);
      if (tvTitle3 == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has succeeded and throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ItemviewStudyplanweekdetailBinding((RelativeLayout) rootView, imgCover, imgCover2,
          imgType, imgType2, relativeLayout01, relativeLayout02, relativeLayoutRight,
          relativeLayoutRight2, tvContent, tvContent2, tvTitle, tvTitle2, tvTitle3);
    }
    // The missing id is converted to its package:type/entry resource name, so the message ends in,
    // for example, id/relativeLayout_right2 when that container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here prevents a binding with any null field from ever being returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
