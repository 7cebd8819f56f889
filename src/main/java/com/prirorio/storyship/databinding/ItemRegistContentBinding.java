/*
 * Holds typed references to the views of the item_regist_content layout, whose root is a CardView
 * holding four EditText fields, five TextViews, one ImageView and three layout containers. An
 * instance comes either from inflate, which builds the layout and passes its root to bind, or from
 * bind called on a view inflated elsewhere. bind looks up thirteen child ids in a fixed order and
 * stops at the first one absent. As a result, a constructed binding holds no null view reference.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemRegistContentBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns. bind passes the root for both this
   * field and cardContent, so the two refer to the same view.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by id: bind casts the root itself to CardView and stores it here.
   */
  @NonNull
  public final CardView cardContent;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edPassworld;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText flyPassworld;

  @NonNull
  public final TextView flyPhone;

  @NonNull
  public final TextView flySure;

  @NonNull
  public final ImageView ivCharge;

  @NonNull
  public final LinearLayout llCodeContent;

  @NonNull
  public final RelativeLayout rlFly;

  @NonNull
  public final RelativeLayout rlRegist;

  @NonNull
  public final TextView tvFly;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvRegist;

  /**
   * Private, so instances come only from bind, after each view has passed its null check.
   */
  private ItemRegistContentBinding(@NonNull CardView rootView, @NonNull CardView cardContent,
      @NonNull EditText edCode, @NonNull EditText edPassworld, @NonNull EditText edPhone,
      @NonNull EditText flyPassworld, @NonNull TextView flyPhone, @NonNull TextView flySure,
      @NonNull ImageView ivCharge, @NonNull LinearLayout llCodeContent,
      @NonNull RelativeLayout rlFly, @NonNull RelativeLayout rlRegist, @NonNull TextView tvFly,
      @NonNull TextView tvGetCode, @NonNull TextView tvRegist) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.edCode = edCode;
    this.edPassworld = edPassworld;
    this.edPhone = edPhone;
    this.flyPassworld = flyPassworld;
    this.flyPhone = flyPhone;
    this.flySure = flySure;
    this.ivCharge = ivCharge;
    this.llCodeContent = llCodeContent;
    this.rlFly = rlFly;
    this.rlRegist = rlRegist;
    this.tvFly = tvFly;
    this.tvGetCode = tvGetCode;
    this.tvRegist = tvRegist;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemRegistContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegistContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false. The inflater can then build layout params
    // from it without adding the view, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_regist_content, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegistContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching. For example, if ed_code is found but
    // ed_passworld is not, the exception names ed_passworld and the remaining eleven ids are never
    // searched.
    missingId: {
      // The root must be a CardView. Otherwise this cast throws ClassCastException before any
      // lookup runs.
      CardView cardContent = (CardView) rootView;

      id = R.id.ed_code;
      EditText edCode = rootView.findViewById(id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.ed_passworld;
      EditText edPassworld = rootView.findViewById(id);
      if (edPassworld == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = rootView.findViewById(id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.flyPassworld;
      EditText flyPassworld = rootView.findViewById(id);
      if (flyPassworld == null) {
        break missingId;
      }

      id = R.id.flyPhone;
      TextView flyPhone = rootView.findViewById(id);
      if (flyPhone == null) {
        break missingId;
      }

      id = R.id.flySure;
      TextView flySure = rootView.findViewById(id);
      if (flySure == null) {
        break missingId;
      }

      id = R.id.iv_charge;
      ImageView ivCharge = rootView.findViewById(id);
      if (ivCharge == null) {
        break missingId;
      }

      id = R.id.ll_code_content;
      LinearLayout llCodeContent = rootView.findViewById(id);
      if (llCodeContent == null) {
        break missingId;
      }

      id = R.id.rlFly;
      RelativeLayout rlFly = rootView.findViewById(id);
      if (rlFly == null) {
        break missingId;
      }

      id = R.id.rlRegist;
      RelativeLayout rlRegist = rootView.findViewById(id);
      if (rlRegist == null) {
        break missingId;
      }

      id = R.id.tvFly;
      TextView tvFly = rootView.findViewById(id);
      if (tvFly == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvRegist;
      TextView tvRegist = rootView.findViewById(id);
      if (tvRegist == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new ItemRegistContentBinding((CardView) rootView, cardContent, edCode, edPassworld,
          edPhone, flyPassworld, flyPhone, flySure, ivCharge, llCodeContent, rlFly, rlRegist,
          tvFly, tvGetCode, tvRegist);
    }
    // Converts the numeric id into its full resource name, so the exception message identifies the
    // view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
