/*
 * Binds four text views of item_shelf_name_content. Unlike layouts bound with their own root, this
 * layout is inflated straight into a caller's container: inflate attaches it to parent and then
 * binds parent itself. As a result, getRoot returns that container, not a view created here, and
 * bind searches the whole container for the four IDs.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemShelfNameContentBinding implements ViewBinding {
  /**
   * Typed View, not a layout class, because it holds whichever container the views were inflated
   * into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTemp1;

  @NonNull
  public final TextView tvTemp2;

  @NonNull
  public final TextView tvTiem;

  private ItemShelfNameContentBinding(@NonNull View rootView, @NonNull TextView tvName,
      @NonNull TextView tvTemp1, @NonNull TextView tvTemp2, @NonNull TextView tvTiem) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvTemp1 = tvTemp1;
    this.tvTemp2 = tvTemp2;
    this.tvTiem = tvTiem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this attached form exists, with no single-argument or detachable variant, so the layout
   * can only be inflated into a parent.
   */
  @NonNull
  public static ItemShelfNameContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the NonNull contract at run time, since the inflater attaches to parent and bind
    // then reads from it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent and returns parent, so the return
    // value is not needed and parent is what gets bound.
    inflater.inflate(R.layout.item_shelf_name_content, parent);
    // bind searches all of parent, so its lookups see any earlier children of parent as well as
    // the views just inflated.
    return bind(parent);
  }

  @NonNull
  public static ItemShelfNameContentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its ID.
    int id;
    missingId: {
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }
      TextView tvTemp1 = rootView.findViewById(R.id.tv_temp1);
      if (tvTemp1 == null) {
        id = R.id.tv_temp1;
        break missingId;
      }
      TextView tvTemp2 = rootView.findViewById(R.id.tv_temp2);
      if (tvTemp2 == null) {
        id = R.id.tv_temp2;
        break missingId;
      }
      TextView tvTiem = rootView.findViewById(R.id.tv_tiem);
      if (tvTiem == null) {
        id = R.id.tv_tiem;
        break missingId;
      }
      // No cast here: the view passed in is stored as it is, so any container type is accepted.
      return new ItemShelfNameContentBinding(rootView, tvName, tvTemp1, tvTemp2, tvTiem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
