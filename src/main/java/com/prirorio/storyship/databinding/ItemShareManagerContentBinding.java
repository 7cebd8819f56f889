/*
 * Binds views that the item_share_manager_content layout inflates directly into a required parent:
 * a RelativeLayout with id share_manager and a TextView with id tv_share_content. The parent
 * serves as the root, so getRoot returns the caller's own ViewGroup.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemShareManagerContentBinding implements ViewBinding {
  private final View rootView;

  public final RelativeLayout shareManager;

  public final TextView tvShareContent;

  private ItemShareManagerContentBinding(View rootView,
      RelativeLayout shareManager, TextView tvShareContent) {
    this.rootView = rootView;
    this.shareManager = shareManager;
    this.tvShareContent = tvShareContent;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemShareManagerContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent is rejected up front, because the layout's views are attached to it and it is
    // the root passed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.item_share_manager_content, parent);
    return bind(parent);
  }

  public static ItemShareManagerContentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.share_manager;
      RelativeLayout shareManager = (RelativeLayout) rootView.findViewById(id);
      if (shareManager == null) {
        break missingId;
      }

      id = R.id.tv_share_content;
      TextView tvShareContent = (TextView) rootView.findViewById(id);
      if (tvShareContent == null) {
        break missingId;
      }

      // rootView stays typed as View and is stored without a cast, so any view type is accepted as
      // the root.
      return new ItemShareManagerContentBinding(rootView, shareManager, tvShareContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
