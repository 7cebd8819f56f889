/*
 * Holds the views of the activity_charge_code layout: an EditText, a LinearLayout and two
 * TextViews under a RelativeLayout root. Either inflate overload produces the root and passes it
 * to bind. bind looks up the four children by id in declaration order and returns a holder only if
 * all four are present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ActivityChargeCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edChargeCode;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final TextView tvChargeCodeBuy;

  @NonNull
  public final TextView tvSure;

  private ActivityChargeCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edChargeCode, @NonNull LinearLayout lyContent,
      @NonNull TextView tvChargeCodeBuy, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.edChargeCode = edChargeCode;
    this.lyContent = lyContent;
    this.tvChargeCodeBuy = tvChargeCodeBuy;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps root as the inflated layout, not the parent, so bind receives the
    // RelativeLayout it casts. Attaching happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_charge_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeCodeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    // Each lookup reassigns id before searching. For example, if edChargeCode and lyContent are
    // found but tvChargeCodeBuy is not, the break leaves id equal to R.id.tvChargeCodeBuy, and
    // tvSure is never searched.
    missingId: {
      id = R.id.edChargeCode;
      EditText edChargeCode = rootView.findViewById(id);
      if (edChargeCode == null) {
        break missingId;
      }

      id = R.id.lyContent;
      LinearLayout lyContent = rootView.findViewById(id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.tvChargeCodeBuy;
      TextView tvChargeCodeBuy = rootView.findViewById(id);
      if (tvChargeCodeBuy == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      return new ActivityChargeCodeBinding((RelativeLayout) rootView, edChargeCode, lyContent,
          tvChargeCodeBuy, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
