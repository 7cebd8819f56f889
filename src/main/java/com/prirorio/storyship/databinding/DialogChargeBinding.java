/*
 * Binds the dialog_charge layout, whose root is a support-library ConstraintLayout, to the cancel
 * and sure TextViews, the etAmount EditText and the plain View line1. inflate builds the tree and
 * bind resolves each ID, throwing for the first one it cannot find.
 */
package com.prirorio.storyship.databinding;

import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirorio.storyship.R;

/**
 * <p>充值dialog</p>
 */
public final class DialogChargeBinding implements ViewBinding {
  /**
   * Declared as android.support.constraint.ConstraintLayout, so the layout's root must be that
   * class for bind's cast to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView sure;

  private DialogChargeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull EditText etAmount, @NonNull View line1, @NonNull TextView sure) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.etAmount = etAmount;
    this.line1 = line1;
    this.sure = sure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is returned unattached and without parent-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run cancel, et_amount, line1, sure; if both line1 and sure were absent, only line1
    // would be reported.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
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

      return new DialogChargeBinding((ConstraintLayout) rootView, cancel, etAmount, line1, sure);
    }
    // Throws NullPointerException with the resource name of the absent ID appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
