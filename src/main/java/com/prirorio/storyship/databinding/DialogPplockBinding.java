/*
 * Binds the dialog_pplock layout, a RelativeLayout root holding four TextViews found by id:
 * tv_cancle, tv_content, tv_lock and tv_title. Callers get the binding from inflate or bind and
 * read the views from its final fields. No view is optional, so any missing id makes bind throw.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class DialogPplockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the view looked up with id tv_cancle.
   */
  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvTitle;

  private DialogPplockBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCancle,
      @NonNull TextView tvContent, @NonNull TextView tvLock, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancle = tvCancle;
    this.tvContent = tvContent;
    this.tvLock = tvLock;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPplockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPplockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching turned off; addView below attaches only when asked and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_pplock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPplockBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If tv_lock is missing, tv_cancle and tv_content are found first and tv_lock is reported;
    // tv_title is never looked up.
    missingId: {
      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = rootView.findViewById(id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast here only after all four TextViews are found, and that RelativeLayout is
      // what getRoot later returns.
      return new DialogPplockBinding((RelativeLayout) rootView, tvCancle, tvContent, tvLock,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException message carries the resource name, not the int id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
