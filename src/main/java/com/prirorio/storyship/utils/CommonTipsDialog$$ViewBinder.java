/*
 * Binds CommonTipsDialog's views and clicks: bind looks up each required view by id, stores it in
 * the dialog's package-private fields, and routes taps on the cancel and sure views through a
 * DebouncingOnClickListener to OnItemClick. unbind clears the four field references; the listeners
 * set in bind stay on the views.
 */
package com.prirorio.storyship.utils;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirorio.storyship.R;

public class CommonTipsDialog$$ViewBinder<T extends CommonTipsDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted description if the id is absent from the inflated
    // layout, so these ids must match the dialog's layout.
    target.sharkView = finder.findRequiredView(source, R.id.rl_shark_content, "field 'sharkView'");
    target.mTvTips = finder.castView(finder.findRequiredView(source, R.id.tv_tips, "field 'mTvTips'"), R.id.tv_tips, "field 'mTvTips'");
    View view;
    view = finder.findRequiredView(source, R.id.cancel, "field 'mTvCancle' and method 'OnItemClick'");
    target.mTvCancle = finder.castView(view, R.id.cancel, "field 'mTvCancle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sure, "field 'mTvSure' and method 'OnItemClick'");
    target.mTvSure = finder.castView(view, R.id.sure, "field 'mTvSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnItemClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.sharkView = null;
    target.mTvTips = null;
    target.mTvCancle = null;
    target.mTvSure = null;
  }
}
