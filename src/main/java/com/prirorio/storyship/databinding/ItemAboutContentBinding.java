/*
 * Binds the item_about_content layout, a LinearLayout root with three TextViews, an ImageView and
 * two RelativeLayouts as required children. The one-argument inflate delegates to the
 * three-argument form with no parent. That form inflates the layout, optionally attaches it, and
 * passes the root to bind. bind resolves the six ids in order and returns the binding, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemAboutContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commmentIcp;

  @NonNull
  public final TextView commmentName;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout rlLikeContent;

  @NonNull
  public final RelativeLayout rlUpdateContent;

  @NonNull
  public final TextView tvVersion;

  private ItemAboutContentBinding(@NonNull LinearLayout rootView, @NonNull TextView commmentIcp,
      @NonNull TextView commmentName, @NonNull ImageView icon,
      @NonNull RelativeLayout rlLikeContent, @NonNull RelativeLayout rlUpdateContent,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.commmentIcp = commmentIcp;
    this.commmentName = commmentName;
    this.icon = icon;
    this.rlLikeContent = rlLikeContent;
    this.rlUpdateContent = rlUpdateContent;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container supplies layout params for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that parent only shapes the root's layout params. The separate addView
    // then attaches it, and it needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_about_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutContentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block serves as a single exit for failures: any break skips the constructor and
    // leaves id set to the id whose view was not found.
    missingId: {
      id = R.id.commment_icp;
      TextView commmentIcp = rootView.findViewById(id);
      if (commmentIcp == null) {
        break missingId;
      }
      id = R.id.commment_name;
      TextView commmentName = rootView.findViewById(id);
      if (commmentName == null) {
        break missingId;
      }
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.rl_like_content;
      RelativeLayout rlLikeContent = rootView.findViewById(id);
      if (rlLikeContent == null) {
        break missingId;
      }
      id = R.id.rl_update_content;
      RelativeLayout rlUpdateContent = rootView.findViewById(id);
      if (rlUpdateContent == null) {
        break missingId;
      }
      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens last, after all six children were found.
      return new ItemAboutContentBinding((LinearLayout) rootView, commmentIcp, commmentName, icon,
          rlLikeContent, rlUpdateContent, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
