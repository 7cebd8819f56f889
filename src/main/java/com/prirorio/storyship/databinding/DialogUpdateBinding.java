/*
 * Holds typed references to the views of the dialog_update layout, whose root is a RelativeLayout
 * with thirteen required children. Callers either inflate the layout through one of the inflate
 * overloads or pass an existing root to bind. Both routes end in bind, which resolves each child
 * by ID and calls the private constructor only after every lookup has succeeded. All fields are
 * final and set once, so a binding stays tied to the one view tree it was built from.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class DialogUpdateBinding implements ViewBinding {
  /**
   * Root of the tree. getRoot returns it, and bind searches its subtree for each child ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbIgnore;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivCancle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIgonre;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final LinearLayout llLoadingContent;

  @NonNull
  public final LinearLayout llSharkView;

  @NonNull
  public final LinearLayout llUpdateContent;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvUpdataInfo;

  @NonNull
  public final TextView tvVersionInfo;

  @NonNull
  public final View viewSpace;

  /**
   * Private so that instances come only from bind, which has already checked every child reference
   * against null.
   */
  private DialogUpdateBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbIgnore,
      @NonNull ImageView ivBackground, @NonNull ImageView ivCancle, @NonNull ImageView ivClose,
      @NonNull ImageView ivIgonre, @NonNull ImageView ivUpdate,
      @NonNull LinearLayout llLoadingContent, @NonNull LinearLayout llSharkView,
      @NonNull LinearLayout llUpdateContent, @NonNull ProgressBar pbLoading,
      @NonNull TextView tvUpdataInfo, @NonNull TextView tvVersionInfo, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.cbIgnore = cbIgnore;
    this.ivBackground = ivBackground;
    this.ivCancle = ivCancle;
    this.ivClose = ivClose;
    this.ivIgonre = ivIgonre;
    this.ivUpdate = ivUpdate;
    this.llLoadingContent = llLoadingContent;
    this.llSharkView = llSharkView;
    this.llUpdateContent = llUpdateContent;
    this.pbLoading = pbLoading;
    this.tvUpdataInfo = tvUpdataInfo;
    this.tvVersionInfo = tvVersionInfo;
    this.viewSpace = viewSpace;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast to use
   * layout-specific methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and the caller must add getRoot() to
   * a hierarchy itself.
   */
  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is the
    // view bind needs. Attaching is then done by addView, so when attachToParent is true parent
    // must be non-null.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required IDs. The root itself must be a
   * RelativeLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is assigned before each lookup, so when a break leaves this block id names the view that
    // failed. For example, if cb_ignore and iv_background are found but iv_cancle is not, the
    // exception reports iv_cancle and the later IDs are never checked.
    missingId: {
      id = R.id.cb_ignore;
      CheckBox cbIgnore = rootView.findViewById(id);
      if (cbIgnore == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_cancle;
      ImageView ivCancle = rootView.findViewById(id);
      if (ivCancle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_igonre;
      ImageView ivIgonre = rootView.findViewById(id);
      if (ivIgonre == null) {
        break missingId;
      }

      id = R.id.iv_update;
      ImageView ivUpdate = rootView.findViewById(id);
      if (ivUpdate == null) {
        break missingId;
      }

      id = R.id.ll_loading_content;
      LinearLayout llLoadingContent = rootView.findViewById(id);
      if (llLoadingContent == null) {
        break missingId;
      }

      id = R.id.ll_shark_view;
      LinearLayout llSharkView = rootView.findViewById(id);
      if (llSharkView == null) {
        break missingId;
      }

      id = R.id.ll_update_content;
      LinearLayout llUpdateContent = rootView.findViewById(id);
      if (llUpdateContent == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_updata_info;
      TextView tvUpdataInfo = rootView.findViewById(id);
      if (tvUpdataInfo == null) {
        break missingId;
      }

      id = R.id.tv_version_info;
      TextView tvVersionInfo = rootView.findViewById(id);
      if (tvVersionInfo == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new DialogUpdateBinding((RelativeLayout) rootView, cbIgnore, ivBackground, ivCancle,
          ivClose, ivIgonre, ivUpdate, llLoadingContent, llSharkView, llUpdateContent, pbLoading,
          tvUpdataInfo, tvVersionInfo, viewSpace);
    }
    // getResourceName turns the numeric ID held in id back into its resource name, so the message
    // shows a readable name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
