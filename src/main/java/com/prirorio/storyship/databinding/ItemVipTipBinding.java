/*
 * Binds the item_vip_tip layout: a RelativeLayout root with two TextViews and three plain View
 * fields, view01, view02 and viewTipSpace. Instances are created by going through inflate to bind.
 * bind resolves the five children in field order and hands them to the private constructor, so
 * each field of a returned instance refers to a view in the given tree.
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

/**
 * 会员说明
 */

public final class ItemVipTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * view01, view02 and viewTipSpace are typed as View, so their lookups accept any widget type
   * without a cast failure.
   */
  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  @NonNull
  public final View viewTipSpace;

  private ItemVipTipBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull View view01, @NonNull View view02,
      @NonNull View viewTipSpace) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.view01 = view01;
    this.view02 = view02;
    this.viewTipSpace = viewTipSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. A true attachToParent then adds the root to parent, which must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.item_vip_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This id is in camel case while the others use underscores. bind needs each id to match the
      // layout exactly; otherwise findViewById returns null and the exception names that id.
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

      id = R.id.view01;
      View view01 = rootView.findViewById(id);
      if (view01 == null) {
        break missingId;
      }

      id = R.id.view02;
      View view02 = rootView.findViewById(id);
      if (view02 == null) {
        break missingId;
      }

      id = R.id.view_tip_space;
      View viewTipSpace = rootView.findViewById(id);
      if (viewTipSpace == null) {
        break missingId;
      }

      return new ItemVipTipBinding((RelativeLayout) rootView, tvContent, tvTitle, view01, view02,
          viewTipSpace);
    }
    // Builds the message from the resource name of the first id that was not found, then throws
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
