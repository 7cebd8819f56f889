/*
 * Binds item_account_content, whose views are inflated straight into a parent supplied by the
 * caller, to typed fields. Unlike the other bindings, inflate requires a parent and returns a
 * binding rooted at that parent, so getRoot returns the container. bind then looks up five
 * required children under that root and throws, naming the first absent id, if any is missing.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemAccountContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout acctountManager;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RelativeLayout subManager;

  @NonNull
  public final TextView subStatus;

  @NonNull
  public final TextView subscribeStatus;

  private ItemAccountContentBinding(@NonNull View rootView,
      @NonNull RelativeLayout acctountManager, @NonNull ImageView ivStatus,
      @NonNull RelativeLayout subManager, @NonNull TextView subStatus,
      @NonNull TextView subscribeStatus) {
    this.rootView = rootView;
    this.acctountManager = acctountManager;
    this.ivStatus = ivStatus;
    this.subManager = subManager;
    this.subStatus = subStatus;
    this.subscribeStatus = subscribeStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null, so a null parent fails here with the message
    // "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent as children, so bind searches from
    // parent.
    inflater.inflate(R.layout.item_account_content, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemAccountContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.acctount_manager;
      RelativeLayout acctountManager = rootView.findViewById(id);
      if (acctountManager == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.sub_manager;
      RelativeLayout subManager = rootView.findViewById(id);
      if (subManager == null) {
        break missingId;
      }

      id = R.id.sub_status;
      TextView subStatus = rootView.findViewById(id);
      if (subStatus == null) {
        break missingId;
      }

      id = R.id.subscribe_status;
      TextView subscribeStatus = rootView.findViewById(id);
      if (subscribeStatus == null) {
        break missingId;
      }

      // No cast is needed, because any View can serve as the root here.
      return new ItemAccountContentBinding(rootView, acctountManager, ivStatus, subManager,
          subStatus, subscribeStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
