/*
 * Binds the item_server_manage_title layout, a LinearLayout root with one required TextView with
 * id tv_server_tip. Inflation goes through bind, which either returns the binding or throws a
 * NullPointerException naming the missing id.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemServerManageTitleBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvServerTip;

  private ItemServerManageTitleBinding(LinearLayout rootView,
      TextView tvServerTip) {
    this.rootView = rootView;
    this.tvServerTip = tvServerTip;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemServerManageTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemServerManageTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the optional parent only provides layout parameters. The addView
    // below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_server_manage_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemServerManageTitleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_server_tip;
      TextView tvServerTip = (TextView) rootView.findViewById(id);
      if (tvServerTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if a caller passes bind a root that is not a
      // LinearLayout.
      return new ItemServerManageTitleBinding((LinearLayout) rootView, tvServerTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
