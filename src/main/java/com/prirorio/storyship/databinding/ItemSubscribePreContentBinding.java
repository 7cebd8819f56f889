/*
 * Binds the item_subscribe_pre_content layout, exposing its LinearLayout root both through getRoot
 * and as llSubscribePre, along with its two text views tv_charge_code and tv_subscribe. inflate
 * creates the view tree and passes it to bind, which can also be called alone on an inflated view.
 * A missing text view stops bind with a NullPointerException that carries the resource name of the
 * first id not found.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemSubscribePreContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSubscribePre;

  @NonNull
  public final TextView tvChargeCode;

  @NonNull
  public final TextView tvSubscribe;

  private ItemSubscribePreContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSubscribePre, @NonNull TextView tvChargeCode,
      @NonNull TextView tvSubscribe) {
    this.rootView = rootView;
    this.llSubscribePre = llSubscribePre;
    this.tvChargeCode = tvChargeCode;
    this.tvSubscribe = tvSubscribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscribePreContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscribePreContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout parameters from parent but is not added here; attachment is the
    // separate step below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_subscribe_pre_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscribePreContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root doubles as this field, so no id lookup is needed; the cast throws
      // ClassCastException if the root is another view type.
      LinearLayout llSubscribePre = (LinearLayout) rootView;

      id = R.id.tv_charge_code;
      TextView tvChargeCode = rootView.findViewById(id);
      if (tvChargeCode == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      TextView tvSubscribe = rootView.findViewById(id);
      if (tvSubscribe == null) {
        break missingId;
      }

      return new ItemSubscribePreContentBinding((LinearLayout) rootView, llSubscribePre,
          tvChargeCode, tvSubscribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
