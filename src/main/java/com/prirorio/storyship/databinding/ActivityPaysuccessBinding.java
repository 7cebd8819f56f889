/*
 * Binds the activity_paysuccess layout: a RelativeLayout root with one ImageView and five
 * TextViews, each exposed as a final field. The inflate overloads build the tree and delegate to
 * bind. bind looks up the six children in a fixed order and throws on the first missing one, so a
 * returned binding never holds a null view.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ActivityPaysuccessBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imgWallet;

  public final TextView tvComplete;

  public final TextView tvNum;

  public final TextView tvPayType;

  public final TextView tvPrice;

  public final TextView tvSuccess;

  private ActivityPaysuccessBinding(RelativeLayout rootView,
      ImageView imgWallet, TextView tvComplete, TextView tvNum,
      TextView tvPayType, TextView tvPrice, TextView tvSuccess) {
    this.rootView = rootView;
    this.imgWallet = imgWallet;
    this.tvComplete = tvComplete;
    this.tvNum = tvNum;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
    this.tvSuccess = tvSuccess;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityPaysuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPaysuccessBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added to the parent below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_paysuccess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPaysuccessBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it names the view that was not
    // found. For example, if tv_num is absent, the search stops there and tv_payType, tv_price and
    // tv_success are never looked up.
    missingId: {
      id = R.id.img_wallet;
      ImageView imgWallet = rootView.findViewById(id);
      if (imgWallet == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_payType;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = rootView.findViewById(id);
      if (tvSuccess == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all six lookups succeed, so a missing child
      // is reported before any type mismatch of the root.
      return new ActivityPaysuccessBinding((RelativeLayout) rootView, imgWallet, tvComplete, tvNum,
          tvPayType, tvPrice, tvSuccess);
    }
    // The numeric id left by the break is resolved to its resource name so the message identifies
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
