/*
 * Binds the item_serial_story_details_tab_title layout: a RelativeLayout root with three required
 * children. bind looks each up by id in turn and returns a binding over them, or throws a
 * NullPointerException naming the first id it could not resolve. The inflate overloads create the
 * tree and feed its root to bind.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemSerialStoryDetailsTabTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a plain View, so any view type with id tb_view satisfies the lookup without a cast.
   */
  @NonNull
  public final View tbView;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView txtNum;

  private ItemSerialStoryDetailsTabTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull View tbView, @NonNull TextView tvTitle1, @NonNull TextView txtNum) {
    this.rootView = rootView;
    this.tbView = tbView;
    this.tvTitle1 = tvTitle1;
    this.txtNum = txtNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSerialStoryDetailsTabTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSerialStoryDetailsTabTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the result the layout root, not the parent;
    // attaching is done next if requested.
    View root = inflater.inflate(R.layout.item_serial_story_details_tab_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSerialStoryDetailsTabTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so whichever lookup breaks leaves its own id here for
    // the error message.
    missingId: {
      id = R.id.tb_view;
      View tbView = rootView.findViewById(id);
      if (tbView == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = (TextView) rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.txt_num;
      TextView txtNum = (TextView) rootView.findViewById(id);
      if (txtNum == null) {
        break missingId;
      }

      return new ItemSerialStoryDetailsTabTitleBinding((RelativeLayout) rootView, tbView, tvTitle1,
          txtNum);
    }
    // getResourceName turns the numeric id into a readable name such as package:id/tv_title1 for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
