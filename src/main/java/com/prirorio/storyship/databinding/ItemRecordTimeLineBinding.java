/*
 * Binds the item_record_time_line layout: a LinearLayout root holding a required RecyclerView and
 * two TextViews with ids tv_time and tv_year. inflate creates the tree and may add it to a parent.
 * bind resolves the three ids in order and throws with the name of the first id not found.
 */
package com.prirorio.storyship.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemRecordTimeLineBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerview;

  public final TextView tvTime;

  public final TextView tvYear;

  private ItemRecordTimeLineBinding(LinearLayout rootView, RecyclerView recyclerview,
      TextView tvTime, TextView tvYear) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.tvTime = tvTime;
    this.tvYear = tvYear;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemRecordTimeLineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecordTimeLineBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Detached inflate: parent only supplies layout params, and it must be non-null if
    // attachToParent is true because addView is called on it below.
    View root = inflater.inflate(R.layout.item_record_time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecordTimeLineBinding bind(View rootView) {
    // id holds the view looked up last, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(R.id.tv_year);
      if (tvYear == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout, else ClassCastException, even
      // after the lookups above succeeded.
      return new ItemRecordTimeLineBinding((LinearLayout) rootView, recyclerview, tvTime, tvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
