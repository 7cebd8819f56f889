/*
 * Binds the item_helpmanager layout. inflate builds the view tree and passes it to bind, which
 * looks up four children by ID and wraps them, with the RelativeLayout root, in one binding whose
 * references never change.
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

public final class ItemHelpmanagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view01;

  private ItemHelpmanagerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgArrow,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View view01) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.view01 = view01;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpmanagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpmanagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the layout's root instead of parent. parent must
    // be non-null when attachToParent is true, and it is used only for layout params and the
    // addView below.
    View root = inflater.inflate(R.layout.item_helpmanager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ItemHelpmanagerBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's resource name.
    int id;
    missingId: {
      // If img_arrow and tv_content are found but tv_title is not, id equals R.id.tv_title at the
      // break and the exception names tv_title.
      id = R.id.img_arrow;
      ImageView imgArrow = rootView.findViewById(R.id.img_arrow);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view01;
      View view01 = rootView.findViewById(R.id.view01);
      if (view01 == null) {
        break missingId;
      }

      return new ItemHelpmanagerBinding((RelativeLayout) rootView, imgArrow, tvContent, tvTitle,
          view01);
    }
    // getResourceName turns the tracked ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
