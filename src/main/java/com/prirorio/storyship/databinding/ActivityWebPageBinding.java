/*
 * Wraps the inflated activity_web_page layout and exposes its root LinearLayout and its child
 * views as typed final fields. inflate loads the layout and hands the root to bind. bind looks up
 * each required ID in a fixed order, and either builds the binding or throws naming the first ID
 * it could not find. The constructor only stores what bind found, so every field is non-null once
 * an instance exists, and getRoot returns the view that bind received.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ActivityWebPageBinding implements ViewBinding {
  /**
   * Same object as the public llRoot field; both are set from the view handed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLoad;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTempClose;

  @NonNull
  public final ImageView ivTipsError;

  /**
   * Not looked up by ID: bind assigns the root view itself here, cast to LinearLayout, so this
   * field and getRoot() return the same instance.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout llTipsContent;

  @NonNull
  public final LinearLayout llWebContent;

  @NonNull
  public final RelativeLayout rlBackContent;

  @NonNull
  public final RelativeLayout rlBackTempContent;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final ImageView titleRight;

  @NonNull
  public final ImageView titleTempBack;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references without checking them again.
   */
  private ActivityWebPageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLoad,
      @NonNull ImageView ivClose, @NonNull ImageView ivTempClose, @NonNull ImageView ivTipsError,
      @NonNull LinearLayout llRoot, @NonNull RelativeLayout llTipsContent,
      @NonNull LinearLayout llWebContent, @NonNull RelativeLayout rlBackContent,
      @NonNull RelativeLayout rlBackTempContent, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout rlTop, @NonNull ImageView titleBack,
      @NonNull ImageView titleRight, @NonNull ImageView titleTempBack, @NonNull TextView titleText,
      @NonNull TextView tvBtn, @NonNull TextView tvPlan, @NonNull View view) {
    this.rootView = rootView;
    this.imgLoad = imgLoad;
    this.ivClose = ivClose;
    this.ivTempClose = ivTempClose;
    this.ivTipsError = ivTipsError;
    this.llRoot = llRoot;
    this.llTipsContent = llTipsContent;
    this.llWebContent = llWebContent;
    this.rlBackContent = rlBackContent;
    this.rlBackTempContent = rlBackTempContent;
    this.rlContent = rlContent;
    this.rlRoot = rlRoot;
    this.rlTop = rlTop;
    this.titleBack = titleBack;
    this.titleRight = titleRight;
    this.titleTempBack = titleTempBack;
    this.titleText = titleText;
    this.tvBtn = tvBtn;
    this.tvPlan = tvPlan;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a parent and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater give the root the parent's layout
    // parameters, while attaching is left to the step below. When attachToParent is true, parent
    // must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_web_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so a layout lacking any required ID fails here
    // rather than at first use of a field.
    return bind(root);
  }

  @NonNull
  public static ActivityWebPageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // returned null.
    int id;
    // Each step sets id first and then searches rootView and its descendants; the first null jumps
    // past the constructor call. For example, if only iv_close is absent, img_load succeeds, id
    // becomes R.id.iv_close, its lookup returns null, and the message names iv_close. Later IDs
    // are never checked. The result of each findViewById is cast to the declared type on
    // assignment, so a view of the wrong type throws ClassCastException.
    missingId: {
      id = R.id.img_load;
      ImageView imgLoad = rootView.findViewById(id);
      if (imgLoad == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_temp_close;
      ImageView ivTempClose = rootView.findViewById(id);
      if (ivTempClose == null) {
        break missingId;
      }

      id = R.id.iv_tips_error;
      ImageView ivTipsError = rootView.findViewById(id);
      if (ivTipsError == null) {
        break missingId;
      }

      // This cast comes after four lookups. A root that is not a LinearLayout therefore throws
      // ClassCastException only when those four IDs exist; if one of them is missing, the
      // NullPointerException below is reported first.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_tips_content;
      RelativeLayout llTipsContent = rootView.findViewById(id);
      if (llTipsContent == null) {
        break missingId;
      }

      id = R.id.ll_web_content;
      LinearLayout llWebContent = rootView.findViewById(id);
      if (llWebContent == null) {
        break missingId;
      }

      id = R.id.rl_back_content;
      RelativeLayout rlBackContent = rootView.findViewById(id);
      if (rlBackContent == null) {
        break missingId;
      }

      id = R.id.rl_back_temp_content;
      RelativeLayout rlBackTempContent = rootView.findViewById(id);
      if (rlBackTempContent == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = rootView.findViewById(id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = rootView.findViewById(id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.title_right;
      ImageView titleRight = rootView.findViewById(id);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.title_temp_back;
      ImageView titleTempBack = rootView.findViewById(id);
      if (titleTempBack == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      TextView tvPlan = rootView.findViewById(id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null.
      return new ActivityWebPageBinding((LinearLayout) rootView, imgLoad, ivClose, ivTempClose,
          ivTipsError, llRoot, llTipsContent, llWebContent, rlBackContent, rlBackTempContent,
          rlContent, rlRoot, rlTop, titleBack, titleRight, titleTempBack, titleText, tvBtn, tvPlan,
          view);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view surfaces as a NullPointerException, which reaches callers
    // of inflate or bind directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
