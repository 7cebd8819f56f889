/*
 * Binds the item_select_video_cover_content layout, whose RelativeLayout root holds a
 * RecyclerView, a SeekBar, a TextView and two plain views. inflate creates the tree and delegates
 * to bind. bind resolves the five children by id in a fixed order and builds a binding with final
 * fields, or throws a NullPointerException carrying the resource name of the first child not
 * found.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemSelectVideoCoverContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSelectCoverContent;

  @NonNull
  public final SeekBar sbCover;

  @NonNull
  public final TextView tvCoverTitle;

  @NonNull
  public final View viewCoverLeft;

  @NonNull
  public final View viewCoverThum;

  private ItemSelectVideoCoverContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlSelectCoverContent,
      @NonNull SeekBar sbCover, @NonNull TextView tvCoverTitle, @NonNull View viewCoverLeft,
      @NonNull View viewCoverThum) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlSelectCoverContent = rlSelectCoverContent;
    this.sbCover = sbCover;
    this.tvCoverTitle = tvCoverTitle;
    this.viewCoverLeft = viewCoverLeft;
    this.viewCoverThum = viewCoverThum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectVideoCoverContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectVideoCoverContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_video_cover_content, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectVideoCoverContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block is the single exit for every failed lookup. Breaking out skips the
    // constructor and lands on the exception below, with id set to the failing id.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root doubles as rlSelectCoverContent, so no lookup or null check is needed for it, and
      // both fields point at one object.
      RelativeLayout rlSelectCoverContent = (RelativeLayout) rootView;

      id = R.id.sb_cover;
      SeekBar sbCover = (SeekBar) rootView.findViewById(id);
      if (sbCover == null) {
        break missingId;
      }

      id = R.id.tv_cover_title;
      TextView tvCoverTitle = (TextView) rootView.findViewById(id);
      if (tvCoverTitle == null) {
        break missingId;
      }

      id = R.id.view_cover_left;
      View viewCoverLeft = rootView.findViewById(id);
      if (viewCoverLeft == null) {
        break missingId;
      }

      id = R.id.view_cover_thum;
      View viewCoverThum = rootView.findViewById(id);
      if (viewCoverThum == null) {
        break missingId;
      }

      return new ItemSelectVideoCoverContentBinding((RelativeLayout) rootView, recyclerView,
          rlSelectCoverContent, sbCover, tvCoverTitle, viewCoverLeft, viewCoverThum);
    }
    // For example, if sb_cover is not in the layout, recycler_view is found first, then id is set
    // to R.id.sb_cover and the break leaves it there. The message then ends with that id's
    // resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
