/*
 * Binds the dialog_net_tip layout, whose root is a LinearLayout. The binding exposes a bottom bar,
 * cancel and sure TextViews, a divider View, a content container, a nested LinearLayout with id
 * root and a tip TextView. inflate and bind share one path: inflation yields the root, and bind
 * finds seven children by id and builds the binding. bind throws if any of the seven is missing.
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

public final class DialogNetTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView cancel;

  /**
   * Typed only as View, so a view of any class with id line1 passes this lookup.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Filled by looking up the id root, not from the cast that fills rootView; getRoot returns
   * rootView, not this field.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView tvTip;

  private DialogNetTipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottom,
      @NonNull TextView cancel, @NonNull View line1, @NonNull LinearLayout llContent,
      @NonNull LinearLayout root, @NonNull TextView sure, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.cancel = cancel;
    this.line1 = line1;
    this.llContent = llContent;
    this.root = root;
    this.sure = sure;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the inflated tree and is unrelated to the root field; attaching happens
    // below only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_net_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetTipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order is bottom, cancel, line1, ll_content, root, sure, tv_tip; the first absent id
    // is the one reported.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout throws ClassCastException
      // after all seven lookups pass.
      return new DialogNetTipBinding((LinearLayout) rootView, bottom, cancel, line1, llContent,
          root, sure, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
