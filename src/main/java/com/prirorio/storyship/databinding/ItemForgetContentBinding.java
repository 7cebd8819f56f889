/*
 * Builds a typed holder for the views of item_forget_content, whose root must be a CardView.
 * inflate creates the layout, optionally adds it to a parent, and then passes the new root to
 * bind. bind finds each required child by id and stops at the first one that is absent. A binding
 * is only ever built with every field set, so callers can use the public fields without null
 * checks. The root card is reachable both through getRoot and through cardContent.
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

public final class ItemForgetContentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by id: bind casts the root to CardView and stores it here, so this is the same
   * object that getRoot returns.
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
  public final RelativeLayout rlForget;

  @NonNull
  public final TextView tvFly;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvSure;

  /**
   * Called only from bind, after every lookup has succeeded, so none of the stored views is ever
   * null.
   */
  private ItemForgetContentBinding(@NonNull CardView rootView, @NonNull CardView cardContent,
      @NonNull EditText edCode, @NonNull EditText edPassworld, @NonNull EditText edPhone,
      @NonNull EditText flyPassworld, @NonNull TextView flyPhone, @NonNull TextView flySure,
      @NonNull ImageView ivCharge, @NonNull LinearLayout llCodeContent,
      @NonNull RelativeLayout rlFly, @NonNull RelativeLayout rlForget, @NonNull TextView tvFly,
      @NonNull TextView tvGetCode, @NonNull TextView tvSure) {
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
    this.rlForget = rlForget;
    this.tvFly = tvFly;
    this.tvGetCode = tvGetCode;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a container and is left unattached for
   * the caller to place.
   */
  @NonNull
  public static ItemForgetContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForgetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params that suit it; attaching is always
    // deferred to the next step. If attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_forget_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same root is bound whether or not it was attached, so the caller gets identical fields
    // in both cases.
    return bind(root);
  }

  /**
   * Looks up the children one by one in field order, and the first null result breaks out of the
   * block. Only that view is reported: if both ed_code and ed_passworld were missing, the error
   * names ed_code alone. A later view's lookup is never tried once an earlier one has failed.
   */
  @NonNull
  public static ItemForgetContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The root itself serves as the card, so no lookup is made for it. A root that is not a
      // CardView throws ClassCastException here, before any child id is checked.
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

      id = R.id.fly_passworld;
      EditText flyPassworld = rootView.findViewById(id);
      if (flyPassworld == null) {
        break missingId;
      }

      id = R.id.fly_phone;
      TextView flyPhone = rootView.findViewById(id);
      if (flyPhone == null) {
        break missingId;
      }

      id = R.id.fly_sure;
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

      id = R.id.rl_fly;
      RelativeLayout rlFly = rootView.findViewById(id);
      if (rlFly == null) {
        break missingId;
      }

      id = R.id.rl_forget;
      RelativeLayout rlForget = rootView.findViewById(id);
      if (rlForget == null) {
        break missingId;
      }

      id = R.id.tv_fly;
      TextView tvFly = rootView.findViewById(id);
      if (tvFly == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field; cardContent refers to that same
      // object.
      return new ItemForgetContentBinding((CardView) rootView, cardContent, edCode, edPassworld,
          edPhone, flyPassworld, flyPhone, flySure, ivCharge, llCodeContent, rlFly, rlForget, tvFly,
          tvGetCode, tvSure);
    }
    // id still holds the id whose lookup failed, and its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
