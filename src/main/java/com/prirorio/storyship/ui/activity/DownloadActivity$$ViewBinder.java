/*
 * Binds the views of a DownloadActivity to its fields and wires their clicks through ButterKnife's
 * Finder, which looks up each required view by id in the source and casts it to the field's type.
 * bind has to run before the activity reads any of these fields. Every listener is a
 * DebouncingOnClickListener that forwards to the target's onClick, so the activity's switch on the
 * view id decides what each click does. unbind nulls the seven fields again.
 */
package com.prirorio.storyship.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.smssdk.gui.R;

public class DownloadActivity$$ViewBinder<T extends DownloadActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is missing, and the quoted
    // description is used only in that error message.
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    // The found view is kept in view so the same view can fill the field and also receive the
    // click listener.
    view = finder.findRequiredView(source, com.prirorio.storyship.R.id.mTvRight, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = finder.castView(view, com.prirorio.storyship.R.id.mTvRight, "field 'mTvRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTabLayout = finder.castView(finder.findRequiredView(source, com.prirorio.storyship.R.id.tab_cache_list, "field 'mTabLayout'"), com.prirorio.storyship.R.id.tab_cache_list, "field 'mTabLayout'");
    target.mViewPager = finder.castView(finder.findRequiredView(source, com.prirorio.storyship.R.id.vp_cache_list, "field 'mViewPager'"), com.prirorio.storyship.R.id.vp_cache_list, "field 'mViewPager'");
    target.bottom_layout = finder.castView(finder.findRequiredView(source, com.huawei.hms.pay.R.id.bottom_layout, "field 'bottom_layout'"), com.huawei.hms.pay.R.id.bottom_layout, "field 'bottom_layout'");
    view = finder.findRequiredView(source, com.prirorio.storyship.R.id.tv_sure, "field 'mTvSure' and method 'onClick'");
    target.mTvSure = finder.castView(view, com.prirorio.storyship.R.id.tv_sure, "field 'mTvSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, com.prirorio.storyship.R.id.rb_check, "field 'rb_check' and method 'onClick'");
    target.rb_check = finder.castView(view, com.prirorio.storyship.R.id.rb_check, "field 'rb_check'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // earth has no field; its click first calls onBackClick, which finishes the activity, then
    // onClick, whose earth case calls finish again.
    view = finder.findRequiredView(source, com.prirorio.storyship.R.id.earth, "method 'onBackClick' and method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBackClick();
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay attached to the views and still
   * refer to the target.
   */
  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.bottom_layout = null;
    target.mTvSure = null;
    target.rb_check = null;
  }
}
