/*
 * Binds the item_server_manage_switch_content layout: a RelativeLayout root holding a RadioGroup
 * and four RadioButtons with ids tv_server_beat, tv_server_local, tv_server_office and
 * tv_server_test. The inflate overloads build the tree and hand its root to bind. bind looks up
 * the group and then each button in a fixed order, and constructs the binding only when all five
 * are present.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;

public final class ItemServerManageSwitchContentBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Required like the buttons. bind does not check that the buttons are children of this group,
   * only that each id resolves somewhere under the root.
   */
  public final RadioGroup rgServerContent;

  public final RadioButton tvServerBeat;

  public final RadioButton tvServerLocal;

  public final RadioButton tvServerOffice;

  public final RadioButton tvServerTest;

  private ItemServerManageSwitchContentBinding(RelativeLayout rootView,
      RadioGroup rgServerContent, RadioButton tvServerBeat,
      RadioButton tvServerLocal, RadioButton tvServerOffice,
      RadioButton tvServerTest) {
    this.rootView = rootView;
    this.rgServerContent = rgServerContent;
    this.tvServerBeat = tvServerBeat;
    this.tvServerLocal = tvServerLocal;
    this.tvServerOffice = tvServerOffice;
    this.tvServerTest = tvServerTest;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemServerManageSwitchContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemServerManageSwitchContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. The root is added to parent afterwards only when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_server_manage_switch_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemServerManageSwitchContentBinding bind(View rootView) {
    int id;
    // Checks run in the order group, beat, local, office, test. If, say, tv_server_office is
    // absent, the first three succeed, id holds tv_server_office, and its resource name goes into
    // the thrown message.
    missingId: {
      id = R.id.rg_server_content;
      RadioGroup rgServerContent = (RadioGroup) rootView.findViewById(id);
      if (rgServerContent == null) {
        break missingId;
      }

      id = R.id.tv_server_beat;
      RadioButton tvServerBeat = (RadioButton) rootView.findViewById(id);
      if (tvServerBeat == null) {
        break missingId;
      }

      id = R.id.tv_server_local;
      RadioButton tvServerLocal = (RadioButton) rootView.findViewById(id);
      if (tvServerLocal == null) {
        break missingId;
      }

      id = R.id.tv_server_office;
      RadioButton tvServerOffice = (RadioButton) rootView.findViewById(id);
      if (tvServerOffice == null) {
        break missingId;
      }

      id = R.id.tv_server_test;
      RadioButton tvServerTest = (RadioButton) rootView.findViewById(id);
      if (tvServerTest == null) {
        break missingId;
      }

      return new ItemServerManageSwitchContentBinding((RelativeLayout) rootView, rgServerContent,
          tvServerBeat, tvServerLocal, tvServerOffice, tvServerTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
