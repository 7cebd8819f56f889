/*
 * Gives typed access to the activity_down_load_story layout: its root LinearLayout, that same root
 * again as linearLayout, and the loadingContent view. inflate builds the tree and passes it to
 * bind. bind resolves loadingContent, and if it is absent it throws an exception that names the
 * ID.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.prirorio.storyship.R;
import com.prirorio.storyship.wrapviews.WrapProgressView_new;

public final class ActivityDownLoadStoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, since bind passes the root for both arguments.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final WrapProgressView_new loadingContent;

  private ActivityDownLoadStoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull WrapProgressView_new loadingContent) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.loadingContent = loadingContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownLoadStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownLoadStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_down_load_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownLoadStoryBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup. A root of the wrong type fails with ClassCastException
      // before loadingContent is searched for.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.loadingContent;
      // findViewById also checks the root itself. If the view with this ID is of another class,
      // the assignment throws ClassCastException.
      WrapProgressView_new loadingContent = rootView.findViewById(id);
      if (loadingContent == null) {
        break missingId;
      }

      return new ActivityDownLoadStoryBinding((LinearLayout) rootView, linearLayout,
          loadingContent);
    }
    // Reached only through the break above, so id still holds loadingContent's ID, reported in
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
