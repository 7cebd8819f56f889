/*
 * Binds CouponsDialog's content view, coupon list and close icon to its fields, and sends
 * debounced taps on the close icon and the my-coupons icon to OnLockItemClick. The my-coupons icon
 * gets only a listener and no field, so unbind, which clears the three stored references, has
 * nothing to reset for it.
 */
package com.prirorio.storyship.utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirorio.storyship.R;

public class CouponsDialog$$ViewBinder<T extends CouponsDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.sharkView = finder.findRequiredView(source, R.id.rl_coupons_content, "field 'sharkView'");
    // castView checks the found view against the field's RecyclerView type and fails with this
    // description on a mismatch.
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.lv_coupons, "field 'mRecyclerView'"), R.id.lv_coupons, "field 'mRecyclerView'");
    View view;
    view = finder.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'OnLockItemClick'");
    target.mIvClose = finder.castView(view, R.id.iv_close, "field 'mIvClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnLockItemClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_mine_coupons, "method 'OnLockItemClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnLockItemClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.sharkView = null;
    target.mRecyclerView = null;
    target.mIvClose = null;
  }
}
