/*
 * Binds item_timing_title, a LinearLayout root with one required TextView, tvDuration. inflate
 * hands the inflated root to bind, which finds the text view by id. If it is absent, bind throws a
 * NullPointerException naming that id's resource.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirorio.storyship.R;

public final class ItemTimingTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDuration;

  private ItemTimingTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_timing_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimingTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is taken from the R class of package com.shuyu.gsyvideoplayer.lib rather than the
      // app's own R, and the lookup matches whatever integer that constant holds.
      id = com.shuyu.gsyvideoplayer.lib.R.id.tv_duration;
      TextView tvDuration = (TextView) rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      return new ItemTimingTitleBinding((LinearLayout) rootView, tvDuration);
    }
    // getResourceName resolves the id through the root's Resources, so the message shows the id's
    // full resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
