/*
 * Binds the item_share_study_plan_header layout: a RelativeLayout root containing a
 * ConstraintLayout with id constraintLayout_root and six TextViews whose ids pair a count with a
 * tip. The inflate overloads build the tree and pass its root to bind. bind looks up the seven
 * required views in a fixed order and only then constructs the binding, so a caller never receives
 * one with a null field.
 */
package com.prirorio.storyship.databinding;

import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemShareStudyPlanHeaderBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Looked up by id, not taken from the root cast as rootView is.
   */
  public final ConstraintLayout constraintLayoutRoot;

  public final TextView tvReadStoryCount;

  public final TextView tvReadStoryTip;

  public final TextView tvReadWorldCount;

  public final TextView tvReadWorldTip;

  public final TextView tvStudyCount;

  public final TextView tvStudyCountTip;

  private ItemShareStudyPlanHeaderBinding(RelativeLayout rootView,
      ConstraintLayout constraintLayoutRoot, TextView tvReadStoryCount,
      TextView tvReadStoryTip, TextView tvReadWorldCount,
      TextView tvReadWorldTip, TextView tvStudyCount,
      TextView tvStudyCountTip) {
    this.rootView = rootView;
    this.constraintLayoutRoot = constraintLayoutRoot;
    this.tvReadStoryCount = tvReadStoryCount;
    this.tvReadStoryTip = tvReadStoryTip;
    this.tvReadWorldCount = tvReadWorldCount;
    this.tvReadWorldTip = tvReadWorldTip;
    this.tvStudyCount = tvStudyCount;
    this.tvStudyCountTip = tvStudyCountTip;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemShareStudyPlanHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemShareStudyPlanHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent may be null unless attachToParent is true; in that case the
    // root is added to it on the next lines.
    View root = inflater.inflate(R.layout.item_share_study_plan_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemShareStudyPlanHeaderBinding bind(View rootView) {
    int id;
    // id is reassigned before every lookup so the code after the block knows which view failed.
    // For example, if every view but tv_study_count_tip is present, six checks pass, id holds
    // R.id.tv_study_count_tip, and the message ends with that id's full resource name.
    missingId: {
      id = R.id.constraintLayout_root;
      ConstraintLayout constraintLayoutRoot = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayoutRoot == null) {
        break missingId;
      }

      id = R.id.tv_read_story_count;
      TextView tvReadStoryCount = (TextView) rootView.findViewById(id);
      if (tvReadStoryCount == null) {
        break missingId;
      }

      id = R.id.tv_read_story_tip;
      TextView tvReadStoryTip = (TextView) rootView.findViewById(id);
      if (tvReadStoryTip == null) {
        break missingId;
      }

      id = R.id.tv_read_world_count;
      TextView tvReadWorldCount = (TextView) rootView.findViewById(id);
      if (tvReadWorldCount == null) {
        break missingId;
      }

      id = R.id.tv_read_world_tip;
      TextView tvReadWorldTip = (TextView) rootView.findViewById(id);
      if (tvReadWorldTip == null) {
        break missingId;
      }

      id = R.id.tv_study_count;
      TextView tvStudyCount = (TextView) rootView.findViewById(id);
      if (tvStudyCount == null) {
        break missingId;
      }

      id = R.id.tv_study_count_tip;
      TextView tvStudyCountTip = (TextView) rootView.findViewById(id);
      if (tvStudyCountTip == null) {
        break missingId;
      }

      return new ItemShareStudyPlanHeaderBinding((RelativeLayout) rootView, constraintLayoutRoot,
          tvReadStoryCount, tvReadStoryTip, tvReadWorldCount, tvReadWorldTip, tvStudyCount,
          tvStudyCountTip);
    }
    // The exception type is NullPointerException even though the cause is a missing view, so
    // callers catching by type must catch that.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
