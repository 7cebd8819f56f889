/*
 * Binds the item_recording_content layout: a RelativeLayout root holding a required WrapRecordView
 * with id recordingView. bind looks that view up and reuses the root, cast, as rlRecordingContent,
 * so the binding exposes the root through both getRoot and that field.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;
import com.prirorio.storyship.wrapviews.WrapRecordView;

public final class ItemRecordingContentBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final WrapRecordView recordingView;

  /**
   * Same object as rootView.
   */
  public final RelativeLayout rlRecordingContent;

  private ItemRecordingContentBinding(RelativeLayout rootView, WrapRecordView recordingView,
      RelativeLayout rlRecordingContent) {
    this.rootView = rootView;
    this.recordingView = recordingView;
    this.rlRecordingContent = rlRecordingContent;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemRecordingContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecordingContentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the returned view is the new root, which is what bind needs,
    // rather than parent.
    View root = inflater.inflate(R.layout.item_recording_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecordingContentBinding bind(View rootView) {
    // id holds the view looked up last, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.recordingView;
      WrapRecordView recordingView = rootView.findViewById(R.id.recordingView);
      if (recordingView == null) {
        break missingId;
      }

      // The root needs no lookup, so it cannot be reported missing; if rootView is not a
      // RelativeLayout, the cast throws ClassCastException.
      RelativeLayout rlRecordingContent = (RelativeLayout) rootView;

      return new ItemRecordingContentBinding((RelativeLayout) rootView, recordingView,
          rlRecordingContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
