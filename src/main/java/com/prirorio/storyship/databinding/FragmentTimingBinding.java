/*
 * Binds the fragment_timing layout, whose root is a LinearLayout, together with a RecyclerView and
 * two TextViews found by ID. Callers inflate through either inflate method or pass an existing
 * root to bind. bind checks play_list, tv_close and tv_sure in that order and throws at the first
 * one that is missing, naming it.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class FragmentTimingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView playList;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSure;

  private FragmentTimingBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView playList,
      @NonNull TextView tvClose, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.playList = playList;
    this.tvClose = tvClose;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params. Attach stays false so the inflater returns the
    // root itself, and addView attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_timing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this labelled block, skipping the return, with id still holding the
    // ID that was not found.
    missingId: {
      id = R.id.play_list;
      RecyclerView playList = rootView.findViewById(id);
      if (playList == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so getRoot returns that type. A root of another type
      // fails here with ClassCastException after all three lookups have passed.
      return new FragmentTimingBinding((LinearLayout) rootView, playList, tvClose, tvSure);
    }
    // If play_list and tv_close are found but tv_sure is not, id is R.id.tv_sure when the block is
    // left, and the message ends in that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
