/*
 * Gives typed access to the views of the activity_radiotablist layout, whose root must be a
 * RelativeLayout. Both inflate overloads load the layout and hand its root to bind. bind finds the
 * four children by ID and stores them in final public fields, so callers avoid repeated lookups.
 * bind also works on a view inflated elsewhere from the same layout. A missing child stops
 * construction with a NullPointerException that names its ID.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;
import com.prirorio.storyship.wrapviews.ViewPagerFixed;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityRadiotablistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMusic;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout viewMusic;

  @NonNull
  public final ViewPagerFixed viewpager;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private ActivityRadiotablistBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgMusic, @NonNull MagicIndicator magicIndicator,
      @NonNull RelativeLayout viewMusic, @NonNull ViewPagerFixed viewpager) {
    this.rootView = rootView;
    this.imgMusic = imgMusic;
    this.magicIndicator = magicIndicator;
    this.viewMusic = viewMusic;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRadiotablistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRadiotablistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while attachment
    // stays with the addView below; attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_radiotablist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRadiotablistBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's ID, so only the
    // first missing view in this order is reported; for example, if img_music is found but
    // magicIndicator is not, the message names magicIndicator.
    missingId: {
      id = R.id.img_music;
      ImageView imgMusic = rootView.findViewById(id);
      if (imgMusic == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_music;
      RelativeLayout viewMusic = rootView.findViewById(id);
      if (viewMusic == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPagerFixed viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityRadiotablistBinding((RelativeLayout) rootView, imgMusic, magicIndicator,
          viewMusic, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
