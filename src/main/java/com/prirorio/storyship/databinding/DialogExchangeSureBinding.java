/*
 * Binds the dialog_exchange_sure layout, rooted in a LinearLayout, to six views: the bottom
 * LinearLayout, the cancel, sure, tvTa and tvTip TextViews and the View line1. inflate creates the
 * tree and bind checks each ID in turn, returning an instance only when all are present.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirorio.storyship.R;

/**
 * <p>dialog_exchange_sure,兑换dialog</p>
 */
public final class DialogExchangeSureBinding implements ViewBinding {
  /**
   * The root, typed to match the cast in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView tvTa;

  @NonNull
  public final TextView tvTip;

  /**
   * Private; reached only from bind, with references it has already checked.
   */
  private DialogExchangeSureBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottom,
      @NonNull TextView cancel, @NonNull View line1, @NonNull TextView sure, @NonNull TextView tvTa,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.cancel = cancel;
    this.line1 = line1;
    this.sure = sure;
    this.tvTa = tvTa;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangeSureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params; attaching is done by hand, so the
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_exchange_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeSureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup; e.g. with tv_ta absent, the break happens after sure is
    // found and the message names tv_ta.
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

      id = R.id.sure;
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tv_ta;
      TextView tvTa = rootView.findViewById(id);
      if (tvTa == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new DialogExchangeSureBinding((LinearLayout) rootView, bottom, cancel, line1, sure,
          tvTa, tvTip);
    }
    // getResourceName yields the package:type/entry form of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
