/*
 * Binds the item_serial_story_buy layout: a LinearLayout root, exposed through both getRoot and
 * lyBuy, plus a nested LinearLayout and two TextViews. bind resolves the three children by id and
 * returns the binding, or throws a NullPointerException with the resource name of the first one
 * missing.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemSerialStoryBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSerialStoryContent;

  @NonNull
  public final LinearLayout lyBuy;

  @NonNull
  public final TextView txtBuy;

  @NonNull
  public final TextView txtPrice;

  private ItemSerialStoryBuyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSerialStoryContent, @NonNull LinearLayout lyBuy,
      @NonNull TextView txtBuy, @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.llSerialStoryContent = llSerialStoryContent;
    this.lyBuy = lyBuy;
    this.txtBuy = txtBuy;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSerialStoryBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSerialStoryBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_serial_story_buy, parent, false);
    // parent is only dereferenced here, so a null parent is fine as long as attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSerialStoryBuyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in declared order and stop at the first null, so a layout missing several ids
    // reports only the earliest one.
    missingId: {
      id = R.id.ll_serial_story_content;
      LinearLayout llSerialStoryContent = (LinearLayout) rootView.findViewById(id);
      if (llSerialStoryContent == null) {
        break missingId;
      }

      // lyBuy is the root itself rather than a child, so it skips the null check, and the cast
      // throws ClassCastException for a root that is not a LinearLayout.
      LinearLayout lyBuy = (LinearLayout) rootView;

      id = R.id.txt_buy;
      TextView txtBuy = (TextView) rootView.findViewById(id);
      if (txtBuy == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = (TextView) rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      return new ItemSerialStoryBuyBinding((LinearLayout) rootView, llSerialStoryContent, lyBuy,
          txtBuy, txtPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
