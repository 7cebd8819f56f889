/*
 * Binds the views of the item_lesson_layout layout, whose root is a RelativeLayout, to final
 * fields. The layout has paired plain and selected views: a title and a selected title, an icon
 * and a selected icon, and a background and a selected background. It also has a dot background
 * and a magazine image with its container. inflate creates the tree and delegates to bind, which
 * resolves each child by id and passes them to the private constructor. The first id bind cannot
 * find ends the binding with an exception.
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
import com.prirorio.storyship.wrapviews.WrapDotBgView;

public final class ItemLessonLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared with the WrapDotBgView type, so the view at icon_bg must be of that class, or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final WrapDotBgView iconBg;

  @NonNull
  public final ImageView imgMagazine;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelectIcon;

  @NonNull
  public final RelativeLayout rlMagazine;

  @NonNull
  public final TextView tvSelectTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView viewBg;

  @NonNull
  public final ImageView viewSelectBg;

  private ItemLessonLayoutBinding(@NonNull RelativeLayout rootView, @NonNull WrapDotBgView iconBg,
      @NonNull ImageView imgMagazine, @NonNull ImageView ivIcon, @NonNull ImageView ivSelectIcon,
      @NonNull RelativeLayout rlMagazine, @NonNull TextView tvSelectTitle,
      @NonNull TextView tvTitle, @NonNull ImageView viewBg, @NonNull ImageView viewSelectBg) {
    this.rootView = rootView;
    this.iconBg = iconBg;
    this.imgMagazine = imgMagazine;
    this.ivIcon = ivIcon;
    this.ivSelectIcon = ivSelectIcon;
    this.rlMagazine = rlMagazine;
    this.tvSelectTitle = tvSelectTitle;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
    this.viewSelectBg = viewSelectBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; when attachToParent is true it must be non-null,
    // because the root is added to it by hand.
    View root = inflater.inflate(R.layout.item_lesson_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in id.
    int id;
    // Checks the nine ids one at a time in declaration order; id always holds the one being
    // searched, which is the value the error path reads after a break.
    missingId: {
      id = R.id.icon_bg;
      WrapDotBgView iconBg = rootView.findViewById(id);
      if (iconBg == null) {
        break missingId;
      }

      id = R.id.img_magazine;
      ImageView imgMagazine = rootView.findViewById(id);
      if (imgMagazine == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_select_icon;
      ImageView ivSelectIcon = rootView.findViewById(id);
      if (ivSelectIcon == null) {
        break missingId;
      }

      id = R.id.rl_magazine;
      RelativeLayout rlMagazine = rootView.findViewById(id);
      if (rlMagazine == null) {
        break missingId;
      }

      id = R.id.tv_select_title;
      TextView tvSelectTitle = rootView.findViewById(id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      // Unlike the other ids, this one is taken from another package's R class instead of the
      // app's R, so the lookup uses whatever value that class holds for tv_title.
      id = cn.smssdk.gui.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      ImageView viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_select_bg;
      ImageView viewSelectBg = rootView.findViewById(id);
      if (viewSelectBg == null) {
        break missingId;
      }

      // The RelativeLayout cast comes only after all lookups have succeeded, so a wrong root type
      // is reported as a ClassCastException and not as a missing id.
      return new ItemLessonLayoutBinding((RelativeLayout) rootView, iconBg, imgMagazine, ivIcon,
          ivSelectIcon, rlMagazine, tvSelectTitle, tvTitle, viewBg, viewSelectBg);
    }
    // getResourceName maps the stored id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
