/*
 * Holds typed references to the views of the item_ship_login_content layout, whose root is a
 * CardView containing text fields, tabs, images and agreement text. inflate creates the layout and
 * hands it to bind. bind takes the root itself as the card, then finds the other 19 children by ID
 * in order and throws at the first one absent. A returned binding therefore has every field
 * non-null.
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

public final class ItemShipLoginContentBinding implements ViewBinding {
  /**
   * Same object as cardContent; both are set from the view passed to bind.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by ID: it is the root itself, so it needs no lookup and no null check.
   */
  @NonNull
  public final CardView cardContent;

  @NonNull
  public final RelativeLayout centerView;

  @NonNull
  public final RelativeLayout centerView1;

  /**
   * Read as EditText, so a view with the ID ed_passworld that is not an EditText fails at the
   * assignment in bind, not here.
   */
  @NonNull
  public final EditText edPassworld;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final TextView flyLogin;

  @NonNull
  public final ImageView ivHuawei;

  @NonNull
  public final ImageView ivUserAgreement;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout llOtherLoginContent;

  @NonNull
  public final LinearLayout llTipsContent;

  @NonNull
  public final TextView loginTab1;

  @NonNull
  public final TextView loginTab2;

  @NonNull
  public final ImageView loginTabImg;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvRegist;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Private so only bind can build it, after its lookups; the first two arguments are the same
   * view.
   */
  private ItemShipLoginContentBinding(@NonNull CardView rootView, @NonNull CardView cardContent,
      @NonNull RelativeLayout centerView, @NonNull RelativeLayout centerView1,
      @NonNull EditText edPassworld, @NonNull EditText edPhone, @NonNull TextView flyLogin,
      @NonNull ImageView ivHuawei, @NonNull ImageView ivUserAgreement,
      @NonNull ImageView ivWechat, @NonNull LinearLayout llOtherLoginContent,
      @NonNull LinearLayout llTipsContent, @NonNull TextView loginTab1,
      @NonNull TextView loginTab2, @NonNull ImageView loginTabImg, @NonNull ImageView logo,
      @NonNull TextView tvForget, @NonNull TextView tvLogin, @NonNull TextView tvPrivacyAgreement,
      @NonNull TextView tvRegist, @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.centerView = centerView;
    this.centerView1 = centerView1;
    this.edPassworld = edPassworld;
    this.edPhone = edPhone;
    this.flyLogin = flyLogin;
    this.ivHuawei = ivHuawei;
    this.ivUserAgreement = ivUserAgreement;
    this.ivWechat = ivWechat;
    this.llOtherLoginContent = llOtherLoginContent;
    this.llTipsContent = llTipsContent;
    this.loginTab1 = loginTab1;
    this.loginTab2 = loginTab2;
    this.loginTabImg = loginTabImg;
    this.logo = logo;
    this.tvForget = tvForget;
    this.tvLogin = tvLogin;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvRegist = tvRegist;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShipLoginContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShipLoginContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to build layout params for the root; a true flag with a null parent throws
    // at addView below.
    View root = inflater.inflate(R.layout.item_ship_login_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShipLoginContentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its ID.
    int id;
    // Unlike the other lookups, the root cast comes first, so a root that is not a CardView throws
    // ClassCastException before any child is checked.
    missingId: {
      // No null check follows because the root was passed in non-null rather than looked up.
      CardView cardContent = (CardView) rootView;

      // Lookups then run from centerView to tv_user_agreement; if both centerView1 and logo are
      // absent, centerView1 is the one named.
      RelativeLayout centerView = rootView.findViewById(R.id.centerView);
      if (centerView == null) {
        id = R.id.centerView;
        break missingId;
      }
      RelativeLayout centerView1 = rootView.findViewById(R.id.centerView1);
      if (centerView1 == null) {
        id = R.id.centerView1;
        break missingId;
      }
      EditText edPassworld = rootView.findViewById(R.id.ed_passworld);
      if (edPassworld == null) {
        id = R.id.ed_passworld;
        break missingId;
      }
      EditText edPhone = rootView.findViewById(R.id.ed_phone);
      if (edPhone == null) {
        id = R.id.ed_phone;
        break missingId;
      }
      TextView flyLogin = rootView.findViewById(R.id.fly_login);
      if (flyLogin == null) {
        id = R.id.fly_login;
        break missingId;
      }
      ImageView ivHuawei = rootView.findViewById(R.id.iv_huawei);
      if (ivHuawei == null) {
        id = R.id.iv_huawei;
        break missingId;
      }
      ImageView ivUserAgreement = rootView.findViewById(R.id.iv_user_agreement);
      if (ivUserAgreement == null) {
        id = R.id.iv_user_agreement;
        break missingId;
      }
      ImageView ivWechat = rootView.findViewById(R.id.iv_wechat);
      if (ivWechat == null) {
        id = R.id.iv_wechat;
        break missingId;
      }
      LinearLayout llOtherLoginContent = rootView.findViewById(R.id.ll_other_login_content);
      if (llOtherLoginContent == null) {
        id = R.id.ll_other_login_content;
        break missingId;
      }
      LinearLayout llTipsContent = rootView.findViewById(R.id.ll_tips_content);
      if (llTipsContent == null) {
        id = R.id.ll_tips_content;
        break missingId;
      }
      TextView loginTab1 = rootView.findViewById(R.id.login_tab1);
      if (loginTab1 == null) {
        id = R.id.login_tab1;
        break missingId;
      }
      TextView loginTab2 = rootView.findViewById(R.id.login_tab2);
      if (loginTab2 == null) {
        id = R.id.login_tab2;
        break missingId;
      }
      ImageView loginTabImg = rootView.findViewById(R.id.login_tab_img);
      if (loginTabImg == null) {
        id = R.id.login_tab_img;
        break missingId;
      }
      ImageView logo = rootView.findViewById(R.id.logo);
      if (logo == null) {
        id = R.id.logo;
        break missingId;
      }
      TextView tvForget = rootView.findViewById(R.id.tv_forget);
      if (tvForget == null) {
        id = R.id.tv_forget;
        break missingId;
      }
      TextView tvLogin = rootView.findViewById(R.id.tv_login);
      if (tvLogin == null) {
        id = R.id.tv_login;
        break missingId;
      }
      TextView tvPrivacyAgreement = rootView.findViewById(R.id.tv_privacy_agreement);
      if (tvPrivacyAgreement == null) {
        id = R.id.tv_privacy_agreement;
        break missingId;
      }
      TextView tvRegist = rootView.findViewById(R.id.tv_regist);
      if (tvRegist == null) {
        id = R.id.tv_regist;
        break missingId;
      }
      TextView tvUserAgreement = rootView.findViewById(R.id.tv_user_agreement);
      if (tvUserAgreement == null) {
        id = R.id.tv_user_agreement;
        break missingId;
      }
      // The CardView cast here repeats the one made for cardContent and cannot fail at this point,
      // since that earlier cast already succeeded.
      return new ItemShipLoginContentBinding((CardView) rootView, cardContent, centerView,
          centerView1, edPassworld, edPhone, flyLogin, ivHuawei, ivUserAgreement, ivWechat,
          llOtherLoginContent, llTipsContent, loginTab1, loginTab2, loginTabImg, logo, tvForget,
          tvLogin, tvPrivacyAgreement, tvRegist, tvUserAgreement);
    }
    // Maps the ID of the first absent view to its resource name before building the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
