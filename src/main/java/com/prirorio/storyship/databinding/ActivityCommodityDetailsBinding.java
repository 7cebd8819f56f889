/*
 * Collects the views of the activity_commodity_details layout under a RelativeLayout root: an
 * image, a details container, a ScrollView, four TextViews, a WrapWebView and two included line
 * views. inflate builds the tree and hands the root to bind. bind resolves the ten children in
 * declaration order, stopping at the first one not found and throwing a NullPointerException that
 * names it. The two included views are not stored as raw views but wrapped in their own
 * ViewLineBinding, so callers reach their contents through a nested binding.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prirorio.storyship.R;
import com.prirorio.storyship.wrapviews.WrapWebView;

public final class ActivityCommodityDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvRedeemNow;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPrice;

  /**
   * Nested binding for the included view with id view, built from the found View by
   * ViewLineBinding.bind.
   */
  @NonNull
  public final ViewLineBinding view;

  @NonNull
  public final ViewLineBinding view1;

  @NonNull
  public final WrapWebView webView;

  private ActivityCommodityDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDefault, @NonNull LinearLayout llDetails, @NonNull ScrollView sv,
      @NonNull TextView tvRedeemNow, @NonNull TextView txt, @NonNull TextView txtName,
      @NonNull TextView txtPrice, @NonNull ViewLineBinding view, @NonNull ViewLineBinding view1,
      @NonNull WrapWebView webView) {
    this.rootView = rootView;
    this.imgDefault = imgDefault;
    this.llDetails = llDetails;
    this.sv = sv;
    this.tvRedeemNow = tvRedeemNow;
    this.txt = txt;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
    this.view = view;
    this.view1 = view1;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommodityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommodityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as this layout's root view rather than the
    // parent. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_commodity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommodityDetailsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.imgDefault;
      ImageView imgDefault = rootView.findViewById(id);
      if (imgDefault == null) {
        break missingId;
      }

      id = R.id.llDetails;
      LinearLayout llDetails = rootView.findViewById(id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tvRedeemNow;
      TextView tvRedeemNow = rootView.findViewById(id);
      if (tvRedeemNow == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.view;
      // Looked up as a plain View because only its presence is checked here. The typed access
      // comes from ViewLineBinding.bind on the next step, which runs only after the null check.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }
      ViewLineBinding viewBinding = ViewLineBinding.bind(view);

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }
      ViewLineBinding view1Binding = ViewLineBinding.bind(view1);

      // If webView is the first view not found, every earlier lookup and both nested binds have
      // already run before the exception is thrown.
      id = R.id.webView;
      WrapWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The holder receives the two ViewLineBinding wrappers, not the raw included views found
      // above.
      return new ActivityCommodityDetailsBinding((RelativeLayout) rootView, imgDefault, llDetails,
          sv, tvRedeemNow, txt, txtName, txtPrice, viewBinding, view1Binding, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
