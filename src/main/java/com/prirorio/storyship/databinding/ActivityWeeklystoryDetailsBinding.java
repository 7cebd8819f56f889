/*
 * Binds the activity_weeklystory_details layout, exposing its root RelativeLayout and six child
 * views found by ID: two RadioButtons, a RelativeLayout, an ImageView, a plain View and a
 * ViewPager. inflate loads the layout and passes the root to bind. bind checks each ID in order
 * and builds the binding only when all are present; otherwise it throws with the name of the first
 * missing one.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;

public final class ActivityWeeklystoryDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton rbSerial;

  @NonNull
  public final RadioButton rbSingle;

  @NonNull
  public final RelativeLayout rgShelfNavigatie;

  @NonNull
  public final ImageView tabView;

  @NonNull
  public final View viewCenter;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so the only way to get an instance is through bind once all six lookups have
   * succeeded.
   */
  private ActivityWeeklystoryDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton rbSerial, @NonNull RadioButton rbSingle,
      @NonNull RelativeLayout rgShelfNavigatie, @NonNull ImageView tabView,
      @NonNull View viewCenter, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.rbSerial = rbSerial;
    this.rbSingle = rbSingle;
    this.rgShelfNavigatie = rgShelfNavigatie;
    this.tabView = tabView;
    this.viewCenter = viewCenter;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeeklystoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeeklystoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_weeklystory_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeeklystoryDetailsBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the throw below can still name the lookup that failed.
    int id;
    // Lookups run in the order written, and each result is cast to the declared type on
    // assignment. A view of the wrong type under a correct ID therefore throws ClassCastException
    // instead of the missing-view error.
    missingId: {
      id = R.id.rb_serial;
      RadioButton rbSerial = rootView.findViewById(id);
      if (rbSerial == null) {
        break missingId;
      }

      id = R.id.rb_single;
      RadioButton rbSingle = rootView.findViewById(id);
      if (rbSingle == null) {
        break missingId;
      }

      id = R.id.rg_shelf_navigatie;
      RelativeLayout rgShelfNavigatie = rootView.findViewById(id);
      if (rgShelfNavigatie == null) {
        break missingId;
      }

      id = R.id.tab_view;
      ImageView tabView = rootView.findViewById(id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = rootView.findViewById(id);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all six lookups have succeeded.
      return new ActivityWeeklystoryDetailsBinding((RelativeLayout) rootView, rbSerial, rbSingle,
          rgShelfNavigatie, tabView, viewCenter, viewPager);
    }
    // For example, if view_center is absent while rb_serial through tab_view exist, id still holds
    // R.id.view_center and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
