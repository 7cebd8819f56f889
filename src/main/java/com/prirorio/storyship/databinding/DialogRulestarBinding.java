/*
 * Binds the dialog_rulestar layout: a RelativeLayout root with one close ImageView and seven
 * TextViews. Six of them form action, content and star views numbered 01 and 02, and the seventh
 * is a title. bind checks the eight ids in a fixed order and returns a binding holding all of
 * them, or throws naming the first missing one. inflate reaches bind after inflating the layout.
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

public final class DialogRulestarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvAction01;

  @NonNull
  public final TextView tvAction02;

  @NonNull
  public final TextView tvContent01;

  @NonNull
  public final TextView tvContent02;

  @NonNull
  public final TextView tvStar01;

  @NonNull
  public final TextView tvStar02;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which passes views it has
   * already checked are non-null.
   */
  private DialogRulestarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull TextView tvAction01, @NonNull TextView tvAction02, @NonNull TextView tvContent01,
      @NonNull TextView tvContent02, @NonNull TextView tvStar01, @NonNull TextView tvStar02,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvAction01 = tvAction01;
    this.tvAction02 = tvAction02;
    this.tvContent01 = tvContent01;
    this.tvContent02 = tvContent02;
    this.tvStar01 = tvStar01;
    this.tvStar02 = tvStar02;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRulestarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRulestarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params during inflation; the tree is attached only
    // by the addView below.
    View root = inflater.inflate(R.layout.dialog_rulestar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRulestarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The eight checks run in field order; with tv_star01 missing, the first five views are found
    // and id holds tv_star01 at the break.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      // The 01 and 02 views use distinct ids, so the layout must contain both members of each
      // pair.
      id = R.id.tv_action01;
      TextView tvAction01 = rootView.findViewById(id);
      if (tvAction01 == null) {
        break missingId;
      }

      id = R.id.tv_action02;
      TextView tvAction02 = rootView.findViewById(id);
      if (tvAction02 == null) {
        break missingId;
      }

      id = R.id.tv_content01;
      TextView tvContent01 = rootView.findViewById(id);
      if (tvContent01 == null) {
        break missingId;
      }

      id = R.id.tv_content02;
      TextView tvContent02 = rootView.findViewById(id);
      if (tvContent02 == null) {
        break missingId;
      }

      id = R.id.tv_star01;
      TextView tvStar01 = rootView.findViewById(id);
      if (tvStar01 == null) {
        break missingId;
      }

      id = R.id.tv_star02;
      TextView tvStar02 = rootView.findViewById(id);
      if (tvStar02 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Cast to RelativeLayout here; if the root is another ViewGroup type, ClassCastException is
      // thrown instead of the missing-view error.
      return new DialogRulestarBinding((RelativeLayout) rootView, imgClose, tvAction01, tvAction02,
          tvContent01, tvContent02, tvStar01, tvStar02, tvTitle);
    }
    // Resolves the id to its resource name for the message, since the int alone would not show
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
