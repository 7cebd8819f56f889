/*
 * Binds the item_radio_title layout: a ConstraintLayout root with one ImageView and three
 * TextViews, reached through public final fields. inflate builds the tree and hands it to bind.
 * bind resolves each child by ID in a fixed order and throws on the first one that is absent.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemRadioTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGui;

  /**
   * This is not a separate child: bind fills it with the root view itself, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private ItemRadioTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgGui,
      @NonNull ConstraintLayout relativeLayout, @NonNull TextView tvIntro, @NonNull TextView tvMore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgGui = imgGui;
    this.relativeLayout = relativeLayout;
    this.tvIntro = tvIntro;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_radio_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_gui;
      ImageView imgGui = rootView.findViewById(id);
      if (imgGui == null) {
        break missingId;
      }

      // There is no lookup here; the root is cast and reused. A root that is not a
      // ConstraintLayout throws ClassCastException at this point, before tv_intro, tv_more and
      // tv_title are checked.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      id = R.id.tv_intro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRadioTitleBinding((ConstraintLayout) rootView, imgGui, relativeLayout, tvIntro,
          tvMore, tvTitle);
    }
    // This is reached only by a break, so id still holds the lookup that failed. For example, if
    // tv_intro is found but tv_more is not, tv_more's resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
