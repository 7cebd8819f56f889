/*
 * Builds a typed holder for the item_order_story_item view tree, whose root is a RelativeLayout.
 * inflate creates the tree and passes its root to bind. bind finds seven child views by id, one of
 * them a SlantedTextView from the app's wrapviews package, and takes rlItem from the root itself.
 * The binding is returned only when every lookup succeeds. Otherwise bind throws a
 * NullPointerException carrying the resource name of the first missing id.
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
import com.prirorio.storyship.wrapviews.SlantedTextView;

public final class ItemOrderStoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemDefault;

  @NonNull
  public final SlantedTextView leftText;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvLessonName;

  @NonNull
  public final TextView tvLessonPrice;

  @NonNull
  public final TextView txtMoney;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final View viewBottomLine;

  /**
   * Reached only from bind, once all views are found, so no field is null.
   */
  private ItemOrderStoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemDefault, @NonNull SlantedTextView leftText,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvLessonName,
      @NonNull TextView tvLessonPrice, @NonNull TextView txtMoney, @NonNull TextView txtName,
      @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.itemDefault = itemDefault;
    this.leftText = leftText;
    this.rlItem = rlItem;
    this.tvLessonName = tvLessonName;
    this.tvLessonPrice = tvLessonPrice;
    this.txtMoney = txtMoney;
    this.txtName = txtName;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderStoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the caller adds the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderStoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here but is attached to only through addView. That call
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_story_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderStoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_default;
      ImageView itemDefault = rootView.findViewById(id);
      if (itemDefault == null) {
        break missingId;
      }

      id = R.id.left_text;
      // findViewById is generic, so the result is typed as SlantedTextView without an explicit
      // cast. A view of another class under this id causes ClassCastException instead of a null.
      SlantedTextView leftText = rootView.findViewById(id);
      if (leftText == null) {
        break missingId;
      }

      // This cast does not change id, so a later failed lookup still reports its own id. A root
      // that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_lesson_name;
      TextView tvLessonName = rootView.findViewById(id);
      if (tvLessonName == null) {
        break missingId;
      }

      id = R.id.tv_lesson_price;
      TextView tvLessonPrice = rootView.findViewById(id);
      if (tvLessonPrice == null) {
        break missingId;
      }

      id = R.id.txt_money;
      TextView txtMoney = rootView.findViewById(id);
      if (txtMoney == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.view_bottomLine;
      // Typed only as View, so a view of any class under this id passes this check.
      View viewBottomLine = rootView.findViewById(id);
      if (viewBottomLine == null) {
        break missingId;
      }

      return new ItemOrderStoryItemBinding((RelativeLayout) rootView, itemDefault, leftText, rlItem,
          tvLessonName, tvLessonPrice, txtMoney, txtName, viewBottomLine);
    }
    // Only reached through a break, when id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
