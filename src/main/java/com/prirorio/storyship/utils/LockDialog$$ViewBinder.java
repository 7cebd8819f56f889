/*
 * Binds LockDialog's views from its inflated layout and wires their clicks. bind looks up each
 * required view by id, casts the typed ones into the dialog's package-private fields, and gives
 * the close button and the four shape buttons a debouncing listener that forwards every tap to
 * OnLockItemClick. unbind only nulls the five stored fields; the listeners stay attached to the
 * views.
 */
package com.prirorio.storyship.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirorio.storyship.R;

public class LockDialog$$ViewBinder<T extends LockDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view1 = (View) finder.findRequiredView(source, R.id.rl_root, "field 'mRlRoot'");
    target.mRlRoot = (RelativeLayout) finder.castView(view1, R.id.rl_root, "field 'mRlRoot'");
    view1 = (View) finder.findRequiredView(source, R.id.ll_bottom, "field 'mLlBottom'");
    target.mLlBottom = (LinearLayout) finder.castView(view1, R.id.ll_bottom, "field 'mLlBottom'");
    // sharkView is declared as a plain View, so the found view is stored without a cast.
    view1 = (View) finder.findRequiredView(source, R.id.shark_view, "field 'sharkView'");
    target.sharkView = view1;
    view1 = (View) finder.findRequiredView(source, R.id.tv_tips_des, "field 'tvTips'");
    target.tvTips = (TextView) finder.castView(view1, R.id.tv_tips_des, "field 'tvTips'");
    // The close button is both stored in a field and given a click handler, so its description
    // names both.
    view1 = (View) finder.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'OnLockItemClick'");
    target.mIvClose = (ImageView) finder.castView(view1, R.id.iv_close, "field 'mIvClose'");
    // The debouncing listener drops rapid repeat taps, so a burst of taps on one button does not
    // run OnLockItemClick several times.
    view1.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnLockItemClick(p0);
        }
      });
    // The four shape buttons get no field, only a listener; OnLockItemClick tells them apart by
    // view id.
    view1 = (View) finder.findRequiredView(source, R.id.iv_square, "method 'OnLockItemClick'");
    view1.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnLockItemClick(p0);
        }
      });
    view1 = (View) finder.findRequiredView(source, R.id.iv_circular, "method 'OnLockItemClick'");
    view1.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnLockItemClick(p0);
        }
      });
    view1 = (View) finder.findRequiredView(source, R.id.iv_star, "method 'OnLockItemClick'");
    view1.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnLockItemClick(p0);
        }
      });
    view1 = (View) finder.findRequiredView(source, R.id.iv_triangle, "method 'OnLockItemClick'");
    view1.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnLockItemClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.mRlRoot = null;
    target.mLlBottom = null;
    target.sharkView = null;
    target.tvTips = null;
    target.mIvClose = null;
  }
}
