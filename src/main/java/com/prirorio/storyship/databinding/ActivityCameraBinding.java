/*
 * Wraps the activity_camera layout: a RelativeLayout root containing a SurfaceView and a
 * VideoFocusView. inflate creates the view tree and hands its root to bind, which checks the two
 * children by id and builds the holder. A missing child raises a NullPointerException carrying the
 * id's resource name.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;
import com.prirorio.storyship.wrapviews.VideoFocusView;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SurfaceView mCameraView;

  /**
   * Same object as the root view, not a separate child; bind fills it by casting rootView.
   */
  @NonNull
  public final RelativeLayout rlCameraRoot;

  @NonNull
  public final VideoFocusView videoFocusView;

  private ActivityCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull SurfaceView mCameraView, @NonNull RelativeLayout rlCameraRoot,
      @NonNull VideoFocusView videoFocusView) {
    this.rootView = rootView;
    this.mCameraView = mCameraView;
    this.rlCameraRoot = rlCameraRoot;
    this.videoFocusView = videoFocusView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.mCameraView;
      SurfaceView mCameraView = rootView.findViewById(id);
      if (mCameraView == null) {
        break missingId;
      }

      // rlCameraRoot is taken from the root view itself rather than looked up, so it cannot be
      // reported missing. The cast throws ClassCastException if the root is some other type.
      RelativeLayout rlCameraRoot = (RelativeLayout) rootView;

      // id is overwritten only after the previous check passed, so on failure it holds the first
      // view not found: here video_focus_view, if mCameraView was present.
      id = R.id.video_focus_view;
      VideoFocusView videoFocusView = rootView.findViewById(id);
      if (videoFocusView == null) {
        break missingId;
      }

      return new ActivityCameraBinding((RelativeLayout) rootView, mCameraView, rlCameraRoot,
          videoFocusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
