/*
 * Binds the item_search_nav_bar layout: a RelativeLayout root that also serves as
 * rlNavigationRoot, with an ImageView, a TextView and an EditText under it. inflate builds the
 * layout and passes its root to bind. bind finds the three children by id in order and throws
 * NullPointerException naming the first absent one.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemSearchNavBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleSearchContent;

  /**
   * The same object as rootView: bind takes it from the root by cast, not by id.
   */
  @NonNull
  public final RelativeLayout rlNavigationRoot;

  @NonNull
  public final TextView searchCancel;

  @NonNull
  public final EditText searchEdit;

  /**
   * Private, so instances exist only after bind has found each of the three children.
   */
  private ItemSearchNavBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deleSearchContent, @NonNull RelativeLayout rlNavigationRoot,
      @NonNull TextView searchCancel, @NonNull EditText searchEdit) {
    this.rootView = rootView;
    this.deleSearchContent = deleSearchContent;
    this.rlNavigationRoot = rlNavigationRoot;
    this.searchCancel = searchCancel;
    this.searchEdit = searchEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only. Attachment happens below when requested.
    View root = inflater.inflate(R.layout.item_search_nav_bar, parent, false);
    // Requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchNavBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dele_search_content;
      ImageView deleSearchContent = rootView.findViewById(id);
      if (deleSearchContent == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, and only after
      // dele_search_content has been found.
      RelativeLayout rlNavigationRoot = (RelativeLayout) rootView;

      id = R.id.search_cancel;
      TextView searchCancel = rootView.findViewById(id);
      if (searchCancel == null) {
        break missingId;
      }

      // For example, if dele_search_content and search_cancel are both found but search_edit is
      // not, the message names search_edit.
      id = R.id.search_edit;
      EditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      // All three lookups passed. The repeated cast cannot fail, because the root was already cast
      // above.
      return new ItemSearchNavBarBinding((RelativeLayout) rootView, deleSearchContent,
          rlNavigationRoot, searchCancel, searchEdit);
    }
    // Converts the numeric id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
