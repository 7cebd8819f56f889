/*
 * Wraps the item_star_paradise row: a LinearLayout root with two images, a container, name and
 * price text, and a divider view. inflate builds the row unattached, optionally adds it to the
 * given parent, and delegates to bind. bind performs six ID lookups in declaration order and
 * constructs the binding only when all succeed; the first failed lookup's resource name goes into
 * a NullPointerException.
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

public final class ItemStarParadiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemDefault;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final ImageView view;

  @NonNull
  public final View viewLine;

  private ItemStarParadiseBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemDefault,
      @NonNull RelativeLayout rlItem, @NonNull TextView txtName, @NonNull TextView txtPrice,
      @NonNull ImageView view, @NonNull View viewLine) {
    this.rootView = rootView;
    this.itemDefault = itemDefault;
    this.rlItem = rlItem;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
    this.view = view;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarParadiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarParadiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach, because it would then return the parent; addView
    // below does the attaching so bind always gets the row root.
    View root = inflater.inflate(R.layout.item_star_paradise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarParadiseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups is item_default, rl_item, txt_name, txt_price, view, view_line. For
      // example, if only txt_price and view_line are missing, the break leaves id at txt_price.
      id = R.id.item_default;
      ImageView itemDefault = rootView.findViewById(id);
      if (itemDefault == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = rootView.findViewById(id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      // The field named view must resolve to an ImageView in this layout; findViewById returns it
      // through the declared ImageView type.
      id = R.id.view;
      ImageView view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // viewLine is typed as plain View, so any widget carrying view_line satisfies the check.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all six lookups pass, so missing children are
      // reported before a wrong root type.
      return new ItemStarParadiseBinding((LinearLayout) rootView, itemDefault, rlItem, txtName,
          txtPrice, view, viewLine);
    }
    // The resource name of the ID left by the break goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
