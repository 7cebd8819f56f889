/*
 * Binds the item_mine_default layout, rooted at a RelativeLayout, to typed fields, one of which is
 * a nested binding for part of the layout. The inflate overloads inflate the layout and call bind.
 * bind looks up eleven ids in a fixed order and hands the view found for line to
 * ItemGroupLineBinding.bind. It constructs the instance only when every lookup succeeds; otherwise
 * it throws with the resource name of the first id it could not find.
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
import com.prirorio.storyship.utils.autofittextview.AutofitTextView;

public final class ItemMineDefaultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView ivIntor;

  /**
   * Typed as AutofitTextView, so the cast in bind throws ClassCastException if the layout declares
   * a different class for iv_red_point.
   */
  @NonNull
  public final AutofitTextView ivRedPoint;

  @NonNull
  public final ImageView ivType;

  /**
   * Holds a binding that ItemGroupLineBinding.bind built from the view with id line, not that view
   * itself.
   */
  @NonNull
  public final ItemGroupLineBinding line;

  @NonNull
  public final RelativeLayout relativeLayout01;

  @NonNull
  public final RelativeLayout rlDefault;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View view;

  @NonNull
  public final View viewSpace;

  private ItemMineDefaultBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgArrow,
      @NonNull ImageView ivIntor, @NonNull AutofitTextView ivRedPoint,
      @NonNull ImageView ivType, @NonNull ItemGroupLineBinding line,
      @NonNull RelativeLayout relativeLayout01, @NonNull RelativeLayout rlDefault,
      @NonNull TextView tvCountdown, @NonNull TextView tvType, @NonNull View view,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.ivIntor = ivIntor;
    this.ivRedPoint = ivRedPoint;
    this.ivType = ivType;
    this.line = line;
    this.relativeLayout01 = relativeLayout01;
    this.rlDefault = rlDefault;
    this.tvCountdown = tvCountdown;
    this.tvType = tvType;
    this.view = view;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineDefaultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = (ImageView) rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.iv_intor;
      ImageView ivIntor = (ImageView) rootView.findViewById(id);
      if (ivIntor == null) {
        break missingId;
      }

      id = R.id.iv_red_point;
      AutofitTextView ivRedPoint = (AutofitTextView) rootView.findViewById(id);
      if (ivRedPoint == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = (ImageView) rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.line;
      // Looked up as a plain View because only the nested binding below uses it.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }
      // Runs only after line has been found. Any failure inside the nested bind is not caught
      // here, and the lookups from relativeLayout01 onward have not run yet.
      ItemGroupLineBinding binding_line = ItemGroupLineBinding.bind(line);

      id = R.id.relativeLayout01;
      RelativeLayout relativeLayout01 = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayout01 == null) {
        break missingId;
      }

      id = R.id.rl_default;
      RelativeLayout rlDefault = (RelativeLayout) rootView.findViewById(id);
      if (rlDefault == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = (TextView) rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so rootView must be a RelativeLayout; every
      // other argument has already been checked non-null above.
      return new ItemMineDefaultBinding((RelativeLayout) rootView, imgArrow, ivIntor, ivRedPoint,
          ivType, binding_line, relativeLayout01, rlDefault, tvCountdown, tvType, view, viewSpace);
    }
    // Example: if iv_type is absent, the first three checks pass, the break leaves id at
    // R.id.iv_type, and the exception names iv_type; line is never bound in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
