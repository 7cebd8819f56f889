/*
 * Binds the ruler section of the daily award screen: a tip text, top and bottom line images, a
 * linear container, an award list and a ruler text. This binding has only one inflate form, and it
 * takes a required parent. It inflates the layout straight into that parent and then binds the
 * parent, so the parent itself becomes the root and the children are searched among everything the
 * parent holds.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemDailyAwardRulerContentBinding implements ViewBinding {
  /**
   * rootView is kept as a plain View because bind may receive the parent group passed to inflate,
   * whose class this binding does not fix.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView awardTip;

  @NonNull
  public final ImageView ivBottomLine;

  @NonNull
  public final ImageView ivTopLine;

  @NonNull
  public final LinearLayout llRulerContent;

  @NonNull
  public final RecyclerView recyclerAward;

  @NonNull
  public final TextView tvRuler;

  private ItemDailyAwardRulerContentBinding(@NonNull View rootView, @NonNull TextView awardTip,
      @NonNull ImageView ivBottomLine, @NonNull ImageView ivTopLine,
      @NonNull LinearLayout llRulerContent, @NonNull RecyclerView recyclerAward,
      @NonNull TextView tvRuler) {
    this.rootView = rootView;
    this.awardTip = awardTip;
    this.ivBottomLine = ivBottomLine;
    this.ivTopLine = ivTopLine;
    this.llRulerContent = llRulerContent;
    this.recyclerAward = recyclerAward;
    this.tvRuler = tvRuler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyAwardRulerContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into an immediate NullPointerException named "parent"
    // before inflating. This matters because the two-argument inflate attaches the content to
    // parent, and bind then searches that parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.item_daily_award_ruler_content, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemDailyAwardRulerContentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.award_tip;
      TextView awardTip = (TextView) rootView.findViewById(id);
      if (awardTip == null) {
        break missingId;
      }

      id = R.id.iv_bottom_line;
      ImageView ivBottomLine = (ImageView) rootView.findViewById(id);
      if (ivBottomLine == null) {
        break missingId;
      }

      id = R.id.iv_top_line;
      ImageView ivTopLine = (ImageView) rootView.findViewById(id);
      if (ivTopLine == null) {
        break missingId;
      }

      id = R.id.ll_ruler_content;
      LinearLayout llRulerContent = (LinearLayout) rootView.findViewById(id);
      if (llRulerContent == null) {
        break missingId;
      }

      id = R.id.recycler_award;
      RecyclerView recyclerAward = (RecyclerView) rootView.findViewById(id);
      if (recyclerAward == null) {
        break missingId;
      }

      id = R.id.tv_ruler;
      TextView tvRuler = (TextView) rootView.findViewById(id);
      if (tvRuler == null) {
        break missingId;
      }

      // No cast is made on the root here, so any view containing all six ids yields a binding, and
      // getRoot returns that same view.
      return new ItemDailyAwardRulerContentBinding(rootView, awardTip, ivBottomLine, ivTopLine,
          llRulerContent, recyclerAward, tvRuler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
