/*
 * Binds item_account_bar, a RelativeLayout bar holding three ImageViews and a TextView, to typed
 * fields. inflate produces the view tree, and bind resolves each required child by id. When a
 * child is absent, bind throws with that id's resource name.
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

public final class ItemAccountBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBarBack;

  @NonNull
  public final ImageView ivBarClose;

  @NonNull
  public final RelativeLayout rlAccountBar;

  @NonNull
  public final TextView tvBarTitle;

  /**
   * Declared as an ImageView despite its tv prefix, and bind looks it up with that type.
   */
  @NonNull
  public final ImageView tvSkip;

  /**
   * When built by bind, rootView and rlAccountBar are the same RelativeLayout.
   */
  private ItemAccountBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBarBack,
      @NonNull ImageView ivBarClose, @NonNull RelativeLayout rlAccountBar,
      @NonNull TextView tvBarTitle, @NonNull ImageView tvSkip) {
    this.rootView = rootView;
    this.ivBarBack = ivBarBack;
    this.ivBarClose = ivBarClose;
    this.rlAccountBar = rlAccountBar;
    this.tvBarTitle = tvBarTitle;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_account_bar, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.iv_bar_back;
      ImageView ivBarBack = rootView.findViewById(id);
      if (ivBarBack == null) {
        break missingId;
      }

      id = R.id.iv_bar_close;
      ImageView ivBarClose = rootView.findViewById(id);
      if (ivBarClose == null) {
        break missingId;
      }

      // The bar layout is the root itself, so it is taken by cast rather than by lookup and needs
      // no null check. id still holds iv_bar_close here, which is harmless because the next
      // assignment comes before any break.
      RelativeLayout rlAccountBar = (RelativeLayout) rootView;

      id = R.id.tv_bar_title;
      TextView tvBarTitle = rootView.findViewById(id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      ImageView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      // All four looked-up views are present at this point. The same root is passed twice, once as
      // the root and once as rlAccountBar.
      return new ItemAccountBarBinding((RelativeLayout) rootView, ivBarBack, ivBarClose,
          rlAccountBar, tvBarTitle, tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
