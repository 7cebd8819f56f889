/*
 * Binds item_group_top to typed fields for its icons, name, intro text and subscription image. The
 * root must be a RelativeLayout, and it also serves as rlGroupTop. inflate creates the layout,
 * optionally adds it to a parent, and passes the root to bind. bind looks up each child by id and
 * throws on the first missing one, so a returned binding has every field set.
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

public final class ItemGroupTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView groupIcon;

  @NonNull
  public final ImageView groupMore;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ImageView ivSub;

  /**
   * Same object as the root, stored by a cast in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout rlGroupTop;

  @NonNull
  public final TextView tvGroupIntro;

  private ItemGroupTopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView groupIcon,
      @NonNull ImageView groupMore, @NonNull TextView groupName, @NonNull ImageView ivSub,
      @NonNull RelativeLayout rlGroupTop, @NonNull TextView tvGroupIntro) {
    this.rootView = rootView;
    this.groupIcon = groupIcon;
    this.groupMore = groupMore;
    this.groupName = groupName;
    this.ivSub = ivSub;
    this.rlGroupTop = rlGroupTop;
    this.tvGroupIntro = tvGroupIntro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params; attaching happens below when attachToParent is true, and
   * that requires a non-null parent.
   */
  @NonNull
  public static ItemGroupTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Looks up group_icon, group_more, group_name, iv_sub and then tv_group_intro, stopping at the
    // first null. Only that first missing id is reported, even if later ones are absent too.
    missingId: {
      id = R.id.group_icon;
      ImageView groupIcon = rootView.findViewById(id);
      if (groupIcon == null) {
        break missingId;
      }

      id = R.id.group_more;
      ImageView groupMore = rootView.findViewById(id);
      if (groupMore == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.iv_sub;
      ImageView ivSub = rootView.findViewById(id);
      if (ivSub == null) {
        break missingId;
      }

      // This cast comes after four lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only once those four views are found, and before tv_group_intro is
      // checked.
      RelativeLayout rlGroupTop = (RelativeLayout) rootView;

      id = R.id.tv_group_intro;
      TextView tvGroupIntro = rootView.findViewById(id);
      if (tvGroupIntro == null) {
        break missingId;
      }

      // The root is cast again for the private field; rlGroupTop is that same object.
      return new ItemGroupTopBinding((RelativeLayout) rootView, groupIcon, groupMore, groupName,
          ivSub, rlGroupTop, tvGroupIntro);
    }
    // id holds the id whose lookup failed, and its resource name goes into the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
