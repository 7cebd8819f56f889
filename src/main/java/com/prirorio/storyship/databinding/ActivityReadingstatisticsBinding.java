/*
 * Holds typed references to the views of the activity_readingstatistics layout, six children under
 * a RelativeLayout root. The inflate overloads load the layout and pass its root to bind, which
 * resolves all six children by ID in a fixed order. The holder is built only when every lookup
 * succeeds, so none of its fields is null after construction. The first missing ID ends the call
 * with a NullPointerException.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ActivityReadingstatisticsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout relativeLayoutWindow;

  @NonNull
  public final RelativeLayout rlTipContent;

  @NonNull
  public final RecyclerView shareRecyclerView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes only views it has already checked.
   */
  private ActivityReadingstatisticsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull RelativeLayout relativeLayoutWindow,
      @NonNull RelativeLayout rlTipContent, @NonNull RecyclerView shareRecyclerView,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.relativeLayoutWindow = relativeLayoutWindow;
    this.rlTipContent = rlTipContent;
    this.shareRecyclerView = shareRecyclerView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadingstatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadingstatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_readingstatistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadingstatisticsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup searches the root's whole subtree and findViewById returns the first match, so
      // an ID used twice in the layout binds whichever view comes first; a view of another type
      // under the ID fails with ClassCastException at the assignment.
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.relativeLayoutWindow;
      RelativeLayout relativeLayoutWindow = rootView.findViewById(id);
      if (relativeLayoutWindow == null) {
        break missingId;
      }

      id = R.id.rl_tip_content;
      RelativeLayout rlTipContent = rootView.findViewById(id);
      if (rlTipContent == null) {
        break missingId;
      }

      id = R.id.shareRecyclerView;
      RecyclerView shareRecyclerView = rootView.findViewById(id);
      if (shareRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityReadingstatisticsBinding((RelativeLayout) rootView, ivClose,
          relativeLayoutWindow, rlTipContent, shareRecyclerView, tvContent, tvTitle);
    }
    // Only reached through a break: if ivClose and relativeLayoutWindow resolve but rl_tip_content
    // does not, id is R.id.rl_tip_content and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
