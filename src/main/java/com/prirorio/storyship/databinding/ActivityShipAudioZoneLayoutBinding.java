/*
 * Binds the activity_ship_audio_zone_layout tree: a RelativeLayout root that also serves as
 * rlContent, and three plain View children. The inflate overloads produce the tree and pass it to
 * bind, which checks the children in order and throws, naming the first one that is missing.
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

public final class ActivityShipAudioZoneLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewNavBg;

  private ActivityShipAudioZoneLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContent, @NonNull View viewBottom, @NonNull View viewLine,
      @NonNull View viewNavBg) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.viewBottom = viewBottom;
    this.viewLine = viewLine;
    this.viewNavBg = viewNavBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShipAudioZoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShipAudioZoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind casts and reuses as
    // rlContent.
    View root = inflater.inflate(R.layout.activity_ship_audio_zone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShipAudioZoneLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with its ID for the error message.
    int id;
    missingId: {
      // rlContent is the root itself rather than a looked-up child, so it needs no null check and
      // equals rootView.
      RelativeLayout rlContent = (RelativeLayout) rootView;
      // Children are checked in the order view_bottom, view_line, view_nav_bg; only the first
      // absent one is reported.
      View viewBottom = rootView.findViewById(R.id.view_bottom);
      if (viewBottom == null) {
        id = R.id.view_bottom;
        break missingId;
      }
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        id = R.id.view_line;
        break missingId;
      }
      View viewNavBg = rootView.findViewById(R.id.view_nav_bg);
      if (viewNavBg == null) {
        id = R.id.view_nav_bg;
        break missingId;
      }
      // Every child was found by now; rootView is passed twice in effect, once as the root and
      // once as rlContent.
      return new ActivityShipAudioZoneLayoutBinding((RelativeLayout) rootView, rlContent,
          viewBottom, viewLine, viewNavBg);
    }
    // id was set just before the break that left the block, so the message names the view that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
