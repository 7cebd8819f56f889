/*
 * Binds the activity_serial_story_details tree, whose RelativeLayout root also serves as
 * rlContent, along with two plain View children. The inflate overloads build the tree and hand it
 * to bind, which checks the children in order and throws, naming the first missing ID.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;

public final class ActivitySerialStoryDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final View view;

  @NonNull
  public final View viewBottom;

  private ActivitySerialStoryDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContent, @NonNull View view, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.view = view;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySerialStoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySerialStoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root, which bind then uses both as the root and as
    // rlContent.
    View root = inflater.inflate(R.layout.activity_serial_story_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySerialStoryDetailsBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with its ID for the error message.
    int id;
    missingId: {
      // rlContent is not looked up: it is the root itself, so rootView and rlContent refer to the
      // same object and this step cannot report a missing ID.
      RelativeLayout rlContent = (RelativeLayout) rootView;
      // findViewById searches the root and all its descendants, so these children can sit at any
      // depth in the layout.
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        id = R.id.view;
        break missingId;
      }
      View viewBottom = rootView.findViewById(R.id.view_bottom);
      if (viewBottom == null) {
        id = R.id.view_bottom;
        break missingId;
      }
      // Both children were found by this point; view is checked before viewBottom, so if both are
      // missing the message names view.
      return new ActivitySerialStoryDetailsBinding((RelativeLayout) rootView, rlContent, view,
          viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
