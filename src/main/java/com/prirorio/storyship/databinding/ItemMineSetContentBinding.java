/*
 * Binds the views of item_mine_set_content, whose content is added straight into a caller's
 * parent, so that parent becomes the binding's root. inflate adds the layout's views to the
 * parent, then runs bind on that parent. bind finds each child by ID and passes them to the
 * private constructor.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;
import com.prirorio.storyship.utils.autofittextview.AutofitTextView;

public final class ItemMineSetContentBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container was passed to inflate or bind, not a root
   * defined by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final AutofitTextView ivRedPoint;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RelativeLayout rlSettingContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewPointLeft;

  private ItemMineSetContentBinding(@NonNull View rootView, @NonNull ImageView ivMessage,
      @NonNull AutofitTextView ivRedPoint, @NonNull ImageView ivSetting,
      @NonNull RelativeLayout rlSettingContent, @NonNull TextView tvTitle, @NonNull View viewBg,
      @NonNull View viewPointLeft) {
    this.rootView = rootView;
    this.ivMessage = ivMessage;
    this.ivRedPoint = ivRedPoint;
    this.ivSetting = ivSetting;
    this.rlSettingContent = rlSettingContent;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
    this.viewPointLeft = viewPointLeft;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent: the layout's views can only be added to an existing
   * container.
   */
  @NonNull
  public static ItemMineSetContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check is needed because @NonNull is not enforced at run time. It fails with the
    // message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so bind searches parent
    // for the IDs instead of a separate returned root.
    inflater.inflate(R.layout.item_mine_set_content, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemMineSetContentBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.iv_message;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_red_point;
      AutofitTextView ivRedPoint = rootView.findViewById(id);
      if (ivRedPoint == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.rl_setting_content;
      RelativeLayout rlSettingContent = rootView.findViewById(id);
      if (rlSettingContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_point_left;
      View viewPointLeft = rootView.findViewById(id);
      if (viewPointLeft == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any container type works; the binding keeps a
      // reference to the caller's own view.
      return new ItemMineSetContentBinding(rootView, ivMessage, ivRedPoint, ivSetting,
          rlSettingContent, tvTitle, viewBg, viewPointLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
