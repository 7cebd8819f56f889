/*
 * Holds typed references to the views of the dialog_baby_price_layout resource, so callers reach
 * them without doing their own lookups. inflate builds the view tree and hands it to bind, and
 * bind can also be called on a tree that already exists. bind finds each required ID under the
 * root and wraps the three line views in ViewLineBinding objects. It builds the instance only when
 * every view is found, and otherwise throws, naming the first absent ID.
 */
package com.prirorio.storyship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirorio.storyship.R;

public final class DialogBabyPriceLayoutBinding implements ViewBinding {
  /**
   * Kept with the layout's root type, RelativeLayout, so getRoot can return it without a cast;
   * bind performs the cast once.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewLineBinding alLine1;

  @NonNull
  public final ViewLineBinding alLine2;

  @NonNull
  public final ViewLineBinding alLine3;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final LinearLayout llPayContent;

  @NonNull
  public final RelativeLayout rlAllContent;

  /**
   * Same object as the root: bind assigns it from rootView itself instead of looking it up.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlOnlineContent;

  @NonNull
  public final TextView tvAllTitle;

  @NonNull
  public final TextView tvOnlineTitle;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final View viewBg;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private DialogBabyPriceLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewLineBinding alLine1, @NonNull ViewLineBinding alLine2,
      @NonNull ViewLineBinding alLine3, @NonNull ImageView ivAll, @NonNull ImageView ivOnline,
      @NonNull LinearLayout llPayContent, @NonNull RelativeLayout rlAllContent,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlOnlineContent,
      @NonNull TextView tvAllTitle, @NonNull TextView tvOnlineTitle, @NonNull TextView tvSure,
      @NonNull TextView tvTotalAmount, @NonNull View viewBg) {
    this.rootView = rootView;
    this.alLine1 = alLine1;
    this.alLine2 = alLine2;
    this.alLine3 = alLine3;
    this.ivAll = ivAll;
    this.ivOnline = ivOnline;
    this.llPayContent = llPayContent;
    this.rlAllContent = rlAllContent;
    this.rlContent = rlContent;
    this.rlOnlineContent = rlOnlineContent;
    this.tvAllTitle = tvAllTitle;
    this.tvOnlineTitle = tvOnlineTitle;
    this.tvSure = tvSure;
    this.tvTotalAmount = tvTotalAmount;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBabyPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes get no parent-built params and the caller
    // must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBabyPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; a non-null parent still lets the inflater build the root's
    // layout params. Attaching happens by hand next, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_baby_price_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBabyPriceLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when control leaves this block early it still holds the ID
    // of the first absent view, in this fixed order.
    missingId: {
      id = R.id.al_line1;
      View alLine1;
      // The three line views use nested ifs, not breaks: if one is absent, control falls past the
      // closing braces to the throw with id naming it.
      if ((alLine1 = rootView.findViewById(id)) != null) {
        ViewLineBinding binding_alLine1 = ViewLineBinding.bind(alLine1);
        id = R.id.al_line2;
        View alLine2;
        if ((alLine2 = rootView.findViewById(id)) != null) {
          ViewLineBinding binding_alLine2 = ViewLineBinding.bind(alLine2);
          id = R.id.al_line3;
          View alLine3;
          if ((alLine3 = rootView.findViewById(id)) != null) {
            ViewLineBinding binding_alLine3 = ViewLineBinding.bind(alLine3);
            id = R.id.iv_all;
            ImageView ivAll = rootView.findViewById(id);
            if (ivAll == null) {
              break missingId;
            }

            id = R.id.iv_online;
            ImageView ivOnline = rootView.findViewById(id);
            if (ivOnline == null) {
              break missingId;
            }

            id = R.id.ll_pay_content;
            LinearLayout llPayContent = rootView.findViewById(id);
            if (llPayContent == null) {
              break missingId;
            }

            id = R.id.rl_all_content;
            RelativeLayout rlAllContent = rootView.findViewById(id);
            if (rlAllContent == null) {
              break missingId;
            }

            // The content container is the root itself; this cast throws ClassCastException if the
            // layout's root is not a RelativeLayout.
            RelativeLayout rlContent = (RelativeLayout) rootView;

            id = R.id.rl_online_content;
            RelativeLayout rlOnlineContent = rootView.findViewById(id);
            if (rlOnlineContent == null) {
              break missingId;
            }

            id = R.id.tv_all_title;
            TextView tvAllTitle = rootView.findViewById(id);
            if (tvAllTitle == null) {
              break missingId;
            }

            id = R.id.tv_online_title;
            TextView tvOnlineTitle = rootView.findViewById(id);
            if (tvOnlineTitle == null) {
              break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = rootView.findViewById(id);
            if (tvSure == null) {
              break missingId;
            }

            id = R.id.tv_total_amount;
            TextView tvTotalAmount = rootView.findViewById(id);
            if (tvTotalAmount == null) {
              break missingId;
            }

            id = R.id.view_bg;
            View viewBg = rootView.findViewById(id);
            if (viewBg == null) {
              break missingId;
            }

            // Reached only when every lookup returned a view.
            return new DialogBabyPriceLayoutBinding((RelativeLayout) rootView, binding_alLine1,
                binding_alLine2, binding_alLine3, ivAll, ivOnline, llPayContent, rlAllContent,
                rlContent, rlOnlineContent, tvAllTitle, tvOnlineTitle, tvSure, tvTotalAmount,
                viewBg);
          }
        }
      }
    }
    // Converts the numeric ID to its package:type/entry name; if tv_sure were absent, the message
    // would end in :id/tv_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
