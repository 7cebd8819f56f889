/*
 * Binds PercentDialog's progress bar and two text views by id, where findRequiredView fails if any
 * is missing, and unbind nulls all three references.
 */
package com.prirorio.storyship.utils;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prirorio.storyship.R;
import com.prirorio.storyship.wrapviews.RoundProgressBar;

public class PercentDialog$$ViewBinder<T extends PercentDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is found and then cast to its field's type, so a layout view of another type fails
    // at bind time.
    view = (View) finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = (RoundProgressBar) finder.castView(view, R.id.progressBar, "field 'progressBar'");
    view = (View) finder.findRequiredView(source, R.id.tv_tips, "field 'mTvTips'");
    target.mTvTips = (TextView) finder.castView(view, R.id.tv_tips, "field 'mTvTips'");
    view = (View) finder.findRequiredView(source, R.id.tv_progress, "field 'mTvProgress'");
    target.mTvProgress = (TextView) finder.castView(view, R.id.tv_progress, "field 'mTvProgress'");
  }

  @Override
  public void unbind(T target) {
    target.progressBar = null;
    target.mTvTips = null;
    target.mTvProgress = null;
  }
}
