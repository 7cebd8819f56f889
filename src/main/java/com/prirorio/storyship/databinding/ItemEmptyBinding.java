/*
 * Holds typed references into the item_empty layout: inflate creates the view tree and hands it to
 * bind. bind looks up the two required children by id before building the binding, and a missing
 * one makes it throw a NullPointerException naming that id. The root RelativeLayout is also
 * exposed as llTipsContentUnlogin, so both fields reference one view.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirorio.storyship.R;

public final class ItemEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llTipsContentUnlogin;

  @NonNull
  public final TextView tvBtnUnlogin;

  @NonNull
  public final ImageView unloginIvTipsEmpty;

  private ItemEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llTipsContentUnlogin, @NonNull TextView tvBtnUnlogin,
      @NonNull ImageView unloginIvTipsEmpty) {
    this.rootView = rootView;
    this.llTipsContentUnlogin = llTipsContentUnlogin;
    this.tvBtnUnlogin = tvBtnUnlogin;
    this.unloginIvTipsEmpty = unloginIvTipsEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the new root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent still supplies layout params; attaching is done
    // by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken by casting the root rather than by id lookup; a root of another type throws
      // ClassCastException here.
      RelativeLayout llTipsContentUnlogin = (RelativeLayout) rootView;

      id = R.id.tv_btn_unlogin;
      TextView tvBtnUnlogin = rootView.findViewById(id);
      if (tvBtnUnlogin == null) {
        break missingId;
      }

      id = R.id.unlogin_iv_tips_empty;
      ImageView unloginIvTipsEmpty = rootView.findViewById(id);
      if (unloginIvTipsEmpty == null) {
        break missingId;
      }

      return new ItemEmptyBinding((RelativeLayout) rootView, llTipsContentUnlogin, tvBtnUnlogin,
          unloginIvTipsEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
