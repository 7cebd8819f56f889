/*
 * Gives typed access to the item_pphome_ad layout: a ConstraintLayout root holding two ImageViews,
 * six TextViews, three plain Views, a MagicIndicator and a DisallowInterceptPager. The inflate
 * overloads create the layout and pass its root to bind. bind resolves all thirteen children by id
 * before building the instance, so a caller gets either a complete set of references or an
 * exception naming the first missing id. The fields are final, and the two project-specific view
 * types let callers use their own methods without casting.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirorio.storyship.R;
import com.prirorio.storyship.utils.welcomview.indicator.MagicIndicator;
import com.prirorio.storyship.wrapviews.DisallowInterceptPager;

public final class ItemPphomeAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCenter;

  @NonNull
  public final ImageView imgUser;

  /**
   * Declared with the project's MagicIndicator class, so the view under magic_indicator must be
   * that class or a subclass.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewLine;

  @NonNull
  public final DisallowInterceptPager viewPager;

  private ItemPphomeAdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCenter,
      @NonNull ImageView imgUser, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView tvContent, @NonNull TextView tvLogin, @NonNull TextView tvName,
      @NonNull TextView tvRule, @NonNull TextView tvStar, @NonNull TextView tvTip,
      @NonNull View viewBottom, @NonNull View viewCenter, @NonNull View viewLine,
      @NonNull DisallowInterceptPager viewPager) {
    this.rootView = rootView;
    this.imgCenter = imgCenter;
    this.imgUser = imgUser;
    this.magicIndicator = magicIndicator;
    this.tvContent = tvContent;
    this.tvLogin = tvLogin;
    this.tvName = tvName;
    this.tvRule = tvRule;
    this.tvStar = tvStar;
    this.tvTip = tvTip;
    this.viewBottom = viewBottom;
    this.viewCenter = viewCenter;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPphomeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPphomeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below; true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_pphome_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPphomeAdBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups follow field order and stop at the first miss. For example, a layout without tv_rule
    // leaves tv_star and every later view unsearched, and the error names tv_rule.
    missingId: {
      id = R.id.img_center;
      ImageView imgCenter = rootView.findViewById(id);
      if (imgCenter == null) {
        break missingId;
      }

      id = R.id.img_user;
      ImageView imgUser = rootView.findViewById(id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      // findViewById is generic, so assigning its result to MagicIndicator casts it. A different
      // view class under this id throws ClassCastException instead of breaking out.
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = rootView.findViewById(id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = rootView.findViewById(id);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The same implied cast applies here. Any view under this id that is not a
      // DisallowInterceptPager throws ClassCastException rather than the missing-view error.
      DisallowInterceptPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemPphomeAdBinding((ConstraintLayout) rootView, imgCenter, imgUser, magicIndicator, tvContent, tvLogin, tvName, tvRule, tvStar, tvTip, viewBottom, viewCenter, viewLine, viewPager);
    }
    // id is the lookup that failed, turned back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
