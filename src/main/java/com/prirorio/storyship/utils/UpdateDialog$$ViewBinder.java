/*
 * Binds the update dialog's views into its fields and routes clicks to its handler, following
 * ButterKnife's ViewBinder contract. bind looks up each id in source through the finder, casts the
 * view to the field's type and assigns it. Five image views also get a DebouncingOnClickListener
 * that forwards to target.onClickListener, which switches on the view id. unbind clears the same
 * thirteen fields, so the dialog no longer holds its views.
 */
package com.prirorio.storyship.utils;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirorio.storyship.R;

public class UpdateDialog$$ViewBinder<T extends com.prirorio.storyship.utils.UpdateDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_updata_info, "field 'mTvUpdateInfo'");
    target.mTvUpdateInfo = finder.castView(view, R.id.tv_updata_info, "field 'mTvUpdateInfo'");
    view = finder.findRequiredView(source, R.id.tv_version_info, "field 'mTvVersionInfo'");
    target.mTvVersionInfo = finder.castView(view, R.id.tv_version_info, "field 'mTvVersionInfo'");
    view = finder.findRequiredView(source, R.id.cb_ignore, "field 'mCbCancle'");
    target.mCbCancle = finder.castView(view, R.id.cb_ignore, "field 'mCbCancle'");
    view = finder.findRequiredView(source, R.id.pb_update_progress, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.pb_update_progress, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.ll_update_content, "field 'mLlUpdateContent'");
    target.mLlUpdateContent = finder.castView(view, R.id.ll_update_content, "field 'mLlUpdateContent'");
    view = finder.findRequiredView(source, R.id.iv_igonre, "field 'mIvIgonre' and method 'onClickListener'");
    target.mIvIgonre = finder.castView(view, R.id.iv_igonre, "field 'mIvIgonre'");
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // reaches onClickListener once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClickListener(view);
        }
      });
    view = finder.findRequiredView(source, R.id.view_space, "field 'viewSpace'");
    // viewSpace and sharkView are declared as plain View, so they are assigned without castView.
    target.viewSpace = view;
    view = finder.findRequiredView(source, R.id.iv_update, "field 'mIvUpdate' and method 'onClickListener'");
    target.mIvUpdate = finder.castView(view, R.id.iv_update, "field 'mIvUpdate'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClickListener(view);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onClickListener'");
    target.mIvClose = finder.castView(view, R.id.iv_close, "field 'mIvClose'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClickListener(view);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_loading_content, "field 'mLlLoadingContent'");
    target.mLlLoadingContent = finder.castView(view, R.id.ll_loading_content, "field 'mLlLoadingContent'");
    view = finder.findRequiredView(source, R.id.iv_cancle, "field 'mIvCancle' and method 'onClickListener'");
    target.mIvCancle = finder.castView(view, R.id.iv_cancle, "field 'mIvCancle'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClickListener(view);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_background, "field 'mIvBackground' and method 'onClickListener'");
    target.mIvBackground = finder.castView(view, R.id.iv_background, "field 'mIvBackground'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClickListener(view);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_shark_view, "field 'sharkView'");
    target.sharkView = view;
  }

  @Override
  public void unbind(T target) {
    target.mTvUpdateInfo = null;
    target.mTvVersionInfo = null;
    target.mCbCancle = null;
    target.mProgressBar = null;
    target.mLlUpdateContent = null;
    target.mIvIgonre = null;
    target.viewSpace = null;
    target.mIvUpdate = null;
    target.mIvClose = null;
    target.mLlLoadingContent = null;
    target.mIvCancle = null;
    target.mIvBackground = null;
    target.sharkView = null;
  }
}
