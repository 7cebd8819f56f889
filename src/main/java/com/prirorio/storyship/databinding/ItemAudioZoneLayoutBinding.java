/*
 * Wraps the inflated item_audio_zone_layout view tree, holding a LinearLayout root and five
 * required child views as typed fields. Both inflate overloads funnel into bind, which looks each
 * child up by id once, so callers afterwards read the public fields instead of calling
 * findViewById again.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemAudioZoneLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlayFlag;

  @NonNull
  public final LinearLayout llSerialStoryContent;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtType;

  private ItemAudioZoneLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlayFlag,
      @NonNull LinearLayout llSerialStoryContent, @NonNull TextView tvDuration,
      @NonNull TextView txtName, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.ivPlayFlag = ivPlayFlag;
    this.llSerialStoryContent = llSerialStoryContent;
    this.tvDuration = tvDuration;
    this.txtName = txtName;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioZoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the view gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioZoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params here.
    // Attaching happens below through addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_audio_zone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioZoneLayoutBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to report its id.
    int id;
    // Lookups run in field order and id always holds the last id tried, so the exception names the
    // first absent view. For example, if iv_play_flag and ll_serial_story_content are found but
    // tv_duration is not, the break happens with id set to R.id.tv_duration.
    missingId: {
      id = R.id.iv_play_flag;
      ImageView ivPlayFlag = rootView.findViewById(id);
      if (ivPlayFlag == null) {
        break missingId;
      }

      id = R.id.ll_serial_story_content;
      LinearLayout llSerialStoryContent = rootView.findViewById(id);
      if (llSerialStoryContent == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = rootView.findViewById(id);
      if (txtType == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ItemAudioZoneLayoutBinding((LinearLayout) rootView, ivPlayFlag,
          llSerialStoryContent, tvDuration, txtName, txtType);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
