/*
 * Gives typed, final access to five views of the activity_ship_radio_list layout, whose root is a
 * ConstraintLayout; among them are a MagicIndicator and a DecoratorViewPager. The inflate
 * overloads build the tree and pass it to bind. bind checks each id in a fixed order and throws
 * with the resource name of the first one missing.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;
import com.prirorio.storyship.wrapviews.DecoratorViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityShipRadioListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMusic;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final RelativeLayout viewMusic;

  @NonNull
  public final ImageView viewSearch;

  @NonNull
  public final DecoratorViewPager viewpager;

  /**
   * Called only from bind once all five children are found, so every field is non-null for the
   * life of the binding.
   */
  private ActivityShipRadioListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgMusic, @NonNull MagicIndicator tabLayout,
      @NonNull RelativeLayout viewMusic, @NonNull ImageView viewSearch,
      @NonNull DecoratorViewPager viewpager) {
    this.rootView = rootView;
    this.imgMusic = imgMusic;
    this.tabLayout = tabLayout;
    this.viewMusic = viewMusic;
    this.viewSearch = viewSearch;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShipRadioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShipRadioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root's layout_ attributes; attaching is done
    // by hand below, and a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_ship_radio_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShipRadioListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A break carries the failed id out of this block to the throw below; the return is reached
    // only when img_music, tab_layout, view_music, view_search and viewpager are all present.
    missingId: {
      id = R.id.img_music;
      ImageView imgMusic = rootView.findViewById(id);
      if (imgMusic == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The assignment casts to MagicIndicator, so a view of another class under tab_layout throws
      // ClassCastException rather than being reported as missing.
      MagicIndicator tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_music;
      RelativeLayout viewMusic = rootView.findViewById(id);
      if (viewMusic == null) {
        break missingId;
      }

      id = R.id.view_search;
      ImageView viewSearch = rootView.findViewById(id);
      if (viewSearch == null) {
        break missingId;
      }

      id = R.id.viewpager;
      DecoratorViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind is handed a root of another
      // type, even after all five children were found.
      return new ActivityShipRadioListBinding((ConstraintLayout) rootView, imgMusic, tabLayout,
          viewMusic, viewSearch, viewpager);
    }
    // For example, with img_music, tab_layout and view_music present but view_search absent, id is
    // view_search and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
