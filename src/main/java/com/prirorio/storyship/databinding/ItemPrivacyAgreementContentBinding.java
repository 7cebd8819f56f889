/*
 * Binds the item_privacy_agreement_content layout to its one required view, the RelativeLayout
 * privacy_agreement, using the caller's parent as the root. inflate adds the layout's views
 * straight into that parent and then calls bind on the parent to find the child.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;

import java.util.Objects;

public final class ItemPrivacyAgreementContentBinding implements ViewBinding {
  private final View rootView;

  public final RelativeLayout privacyAgreement;

  private ItemPrivacyAgreementContentBinding(View rootView,
      RelativeLayout privacyAgreement) {
    this.rootView = rootView;
    this.privacyAgreement = privacyAgreement;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ItemPrivacyAgreementContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // The parent is required because the inflated views are attached into it, and it then becomes
    // the root that bind searches and getRoot returns.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.item_privacy_agreement_content, parent);
    return bind(parent);
  }

  public static ItemPrivacyAgreementContentBinding bind(View rootView) {
    int id;
    // A failed lookup stores the id and breaks out of the block to the throw, which names the view
    // by its resource name rather than its bare integer id.
    missingId: {
      RelativeLayout privacyAgreement = rootView.findViewById(R.id.privacy_agreement);
      if (privacyAgreement == null) {
        id = R.id.privacy_agreement;
        break missingId;
      }
      return new ItemPrivacyAgreementContentBinding(rootView, privacyAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
