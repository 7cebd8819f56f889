/*
 * Binds the item_study_record layout, whose ConstraintLayout root holds six TextViews: three count
 * fields, each with a matching tip field. inflate creates the tree and delegates to bind. bind
 * looks up each view by ID, fails on the first absent one, and otherwise builds the holder. The
 * result is a fixed set of references that callers fill with text.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemStudyRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvReadStoryCount;

  @NonNull
  public final TextView tvReadStoryTip;

  @NonNull
  public final TextView tvReadWorldCount;

  @NonNull
  public final TextView tvReadWorldTip;

  @NonNull
  public final TextView tvStudyCount;

  @NonNull
  public final TextView tvStudyCountTip;

  /**
   * Every parameter after the root is a TextView placed by position, so the call in bind must keep
   * the order count, tip, count, tip, count, tip.
   */
  private ItemStudyRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvReadStoryCount, @NonNull TextView tvReadStoryTip,
      @NonNull TextView tvReadWorldCount, @NonNull TextView tvReadWorldTip,
      @NonNull TextView tvStudyCount, @NonNull TextView tvStudyCountTip) {
    this.rootView = rootView;
    this.tvReadStoryCount = tvReadStoryCount;
    this.tvReadStoryTip = tvReadStoryTip;
    this.tvReadWorldCount = tvReadWorldCount;
    this.tvReadWorldTip = tvReadWorldTip;
    this.tvStudyCount = tvStudyCount;
    this.tvStudyCountTip = tvStudyCountTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the item is inflated without parent layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so it returns the item root rather than parent. The
    // optional addView then attaches it, and parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_study_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // Checks run in the order declared, so when several views are absent the first one in this
      // sequence is the one reported.
      id = R.id.tv_read_story_count;
      TextView tvReadStoryCount = rootView.findViewById(id);
      if (tvReadStoryCount == null) {
        break missingId;
      }

      id = R.id.tv_read_story_tip;
      TextView tvReadStoryTip = rootView.findViewById(id);
      if (tvReadStoryTip == null) {
        break missingId;
      }

      id = R.id.tv_read_world_count;
      TextView tvReadWorldCount = rootView.findViewById(id);
      if (tvReadWorldCount == null) {
        break missingId;
      }

      id = R.id.tv_read_world_tip;
      TextView tvReadWorldTip = rootView.findViewById(id);
      if (tvReadWorldTip == null) {
        break missingId;
      }

      id = R.id.tv_study_count;
      TextView tvStudyCount = rootView.findViewById(id);
      if (tvStudyCount == null) {
        break missingId;
      }

      id = R.id.tv_study_count_tip;
      TextView tvStudyCountTip = rootView.findViewById(id);
      if (tvStudyCountTip == null) {
        break missingId;
      }

      // This cast requires a ConstraintLayout root element in the layout. Any other root type
      // fails here with ClassCastException.
      return new ItemStudyRecordBinding((ConstraintLayout) rootView, tvReadStoryCount,
          tvReadStoryTip, tvReadWorldCount, tvReadWorldTip, tvStudyCount, tvStudyCountTip);
    }
    // The name comes from the id value left by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
