/*
 * Binds the item_story_serial_layout resource, a RelativeLayout root with one required TextView.
 * Both inflate methods end in bind, which casts the root, looks up tv_title, and throws an
 * exception naming the id if the title is missing. getRoot and the relativeLayout field both
 * return the same root.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemStorySerialLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as the private rootView, because bind takes it from the cast root.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvTitle;

  private ItemStorySerialLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStorySerialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStorySerialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only supplies layout parameters, and a null
    // parent with attachToParent true throws at addView below.
    View root = inflater.inflate(R.layout.item_story_serial_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStorySerialLayoutBinding bind(@NonNull View rootView) {
    // Not assigned before the cast below, which the compiler accepts because the only break comes
    // after id is set, so the failure path always has a value to report.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout throws a
      // ClassCastException before tv_title is searched for.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      // The id constant comes from cn.smssdk.gui.R, not this app's R; findViewById matches only on
      // its integer value.
      id = cn.smssdk.gui.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(cn.smssdk.gui.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemStorySerialLayoutBinding((RelativeLayout) rootView, relativeLayout, tvTitle);
    }
    // Reached only when tv_title was not found; getResourceName turns id into the full name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
