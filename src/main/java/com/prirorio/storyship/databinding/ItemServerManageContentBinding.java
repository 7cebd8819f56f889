/*
 * Binds the views that the item_server_manage_content layout adds directly into a caller-supplied
 * parent. The parent is exposed as the root, along with a required LinearLayout with id
 * server_manage. Only the two-argument inflate exists, and it requires a parent.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.prirorio.storyship.R;

public final class ItemServerManageContentBinding implements ViewBinding {
  private final View rootView;

  public final LinearLayout serverManage;

  private ItemServerManageContentBinding(View rootView,
      LinearLayout serverManage) {
    this.rootView = rootView;
    this.serverManage = serverManage;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemServerManageContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. bind is then given parent
    // itself, so getRoot returns that parent rather than a new view.
    inflater.inflate(R.layout.item_server_manage_content, parent);
    return bind(parent);
  }

  public static ItemServerManageContentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.server_manage;
      LinearLayout serverManage = (LinearLayout) rootView.findViewById(id);
      if (serverManage == null) {
        break missingId;
      }

      return new ItemServerManageContentBinding(rootView, serverManage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
