/*
 * Wraps the item_shop_cart row layout: a RelativeLayout root with a check image, a cover image,
 * and price and title text. inflate builds the layout unattached, optionally adds it to the given
 * parent, and passes the root to bind. bind resolves four children by ID in a fixed order and
 * reuses the root itself as rlRoot. Any missing child aborts with a NullPointerException naming
 * that child's resource.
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

public final class ItemShopCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView rbCheck;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final ImageView storyIcon;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemShopCartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView rbCheck,
      @NonNull RelativeLayout rlRoot, @NonNull ImageView storyIcon, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rbCheck = rbCheck;
    this.rlRoot = rlRoot;
    this.storyIcon = storyIcon;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the inflated row, which bind requires; a
    // supplied parent still lends its layout params. The manual addView then honours
    // attachToParent, and it needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_shop_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCartBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order rb_check, story_icon, tv_price, tv_title. For example, if
    // story_icon and tv_title are both absent, id is left at story_icon and only that one is
    // named.
    missingId: {
      id = R.id.rb_check;
      ImageView rbCheck = rootView.findViewById(id);
      if (rbCheck == null) {
        break missingId;
      }

      // rlRoot is the root itself, cast before the remaining lookups. A root that is not a
      // RelativeLayout therefore throws ClassCastException even when every child exists.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.story_icon;
      ImageView storyIcon = rootView.findViewById(id);
      if (storyIcon == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and rlRoot end up as the same object, so getRoot() and rlRoot are
      // interchangeable.
      return new ItemShopCartBinding((RelativeLayout) rootView, rbCheck, rlRoot, storyIcon, tvPrice,
          tvTitle);
    }
    // Reached only through a break; id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
