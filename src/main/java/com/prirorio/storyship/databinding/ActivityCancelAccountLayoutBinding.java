/*
 * Gives typed access to the activity_cancel_account_layout view tree, rooted at a ConstraintLayout
 * and holding a RelativeLayout, an ImageView and a TextView. Inflation goes through inflate, which
 * always finishes by calling bind on the new root. bind resolves the three children in a fixed
 * order and either returns a fully populated holder or throws.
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
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ActivityCancelAccountLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout cancelAccountManager;

  @NonNull
  public final ImageView ivCancelChoise;

  @NonNull
  public final TextView tvCancelAgreement;

  private ActivityCancelAccountLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout cancelAccountManager, @NonNull ImageView ivCancelChoise,
      @NonNull TextView tvCancelAgreement) {
    this.rootView = rootView;
    this.cancelAccountManager = cancelAccountManager;
    this.ivCancelChoise = ivCancelChoise;
    this.tvCancelAgreement = tvCancelAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Passing false keeps the returned view the
    // layout's root, so bind can cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_cancel_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    // Lookups run in the order cancel_account_manager, iv_cancel_choise, tv_cancel_agreement. If
    // the first two are found and the third is not, id still holds tv_cancel_agreement when the
    // block is left, so the message names that one.
    missingId: {
      id = R.id.cancel_account_manager;
      RelativeLayout cancelAccountManager = rootView.findViewById(id);
      if (cancelAccountManager == null) {
        break missingId;
      }

      id = R.id.iv_cancel_choise;
      ImageView ivCancelChoise = rootView.findViewById(id);
      if (ivCancelChoise == null) {
        break missingId;
      }

      id = R.id.tv_cancel_agreement;
      TextView tvCancelAgreement = rootView.findViewById(id);
      if (tvCancelAgreement == null) {
        break missingId;
      }

      return new ActivityCancelAccountLayoutBinding((ConstraintLayout) rootView,
          cancelAccountManager, ivCancelChoise, tvCancelAgreement);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
