/*
 * Binds the activity_puzzle_detail layout, whose RelativeLayout root doubles as the rlContent
 * field. bind must also find three plain views: a bottom view, a line and a navigation background.
 * It casts the root first and then looks up the three views in order, throwing with the first
 * missing resource name. inflate builds the layout and delegates to bind.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;

public final class ActivityPuzzleDetailBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, because rl_content is the root of this layout.
   */
  public final RelativeLayout rlContent;

  public final View viewBottom;

  public final View viewLine;

  public final View viewNavBg;

  private ActivityPuzzleDetailBinding(RelativeLayout rootView, RelativeLayout rlContent,
      View viewBottom, View viewLine, View viewNavBg) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.viewBottom = viewBottom;
    this.viewLine = viewLine;
    this.viewNavBg = viewNavBg;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityPuzzleDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPuzzleDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_puzzle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPuzzleDetailBinding bind(View rootView) {
    // Each lookup stores its id first, so a missing view is reported by resource name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout fails at once
      // with a ClassCastException and never reaches the missing-id path. If the code ever breaks
      // out of this block, id has already been set, because each break follows an assignment to
      // id.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(R.id.view_bottom);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_nav_bg;
      View viewNavBg = rootView.findViewById(R.id.view_nav_bg);
      if (viewNavBg == null) {
        break missingId;
      }

      // rlContent and the cast root are the same object, passed as two separate arguments.
      return new ActivityPuzzleDetailBinding((RelativeLayout) rootView, rlContent, viewBottom,
          viewLine, viewNavBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
