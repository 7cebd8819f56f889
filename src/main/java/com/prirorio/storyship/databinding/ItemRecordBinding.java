/*
 * Binds the item_record layout: a RelativeLayout root with two plain View children and a
 * RecordViewPager, all three required. inflate creates the tree and optionally attaches it. bind
 * checks the three ids in the order view_bottom, view_left, view_pager and throws with the first
 * one that is absent.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;
import com.prirorio.storyship.wrapviews.RecordViewPager;

public final class ItemRecordBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final View viewBottom;

  public final View viewLeft;

  public final RecordViewPager viewPager;

  private ItemRecordBinding(RelativeLayout rootView, View viewBottom, View viewLeft,
      RecordViewPager viewPager) {
    this.rootView = rootView;
    this.viewBottom = viewBottom;
    this.viewLeft = viewLeft;
    this.viewPager = viewPager;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When parent is given, it is used here only for layout params; the addView call below does
    // the attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecordBinding bind(View rootView) {
    // id holds the view looked up last, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(R.id.view_bottom);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = rootView.findViewById(R.id.view_left);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // findViewById is generic, so the result is assigned as a RecordViewPager without an
      // explicit cast; a view with this id of another type fails at this line with
      // ClassCastException.
      RecordViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      return new ItemRecordBinding((RelativeLayout) rootView, viewBottom, viewLeft, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
