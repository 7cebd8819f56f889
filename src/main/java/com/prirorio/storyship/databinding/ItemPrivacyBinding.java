/*
 * Binds the item_privacy layout, whose root must be a RelativeLayout, to four TextViews:
 * tv_content, tv_finish, tv_sure and tv_title. inflate builds the view tree, attaches it to a
 * parent only if asked, and passes the root to bind. bind can also be called alone on a view that
 * is already inflated, and it either finds all four views or throws.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemPrivacyBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView tvContent;

  public final TextView tvFinish;

  public final TextView tvSure;

  public final TextView tvTitle;

  private ItemPrivacyBinding(RelativeLayout rootView, TextView tvContent,
      TextView tvFinish, TextView tvSure, TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvFinish = tvFinish;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is not attached anywhere.
   */
  public static ItemPrivacyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPrivacyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. The addView below attaches it only when asked, and parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.item_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPrivacyBinding bind(View rootView) {
    int id;
    // Views are looked up in field order, and the first one not found is the one named in the
    // NullPointerException. A root that is not a RelativeLayout fails the cast on construction.
    missingId: {
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        id = R.id.tv_content;
        break missingId;
      }
      TextView tvFinish = rootView.findViewById(R.id.tv_finish);
      if (tvFinish == null) {
        id = R.id.tv_finish;
        break missingId;
      }
      TextView tvSure = rootView.findViewById(R.id.tv_sure);
      if (tvSure == null) {
        id = R.id.tv_sure;
        break missingId;
      }
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      return new ItemPrivacyBinding((RelativeLayout) rootView, tvContent, tvFinish, tvSure, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
