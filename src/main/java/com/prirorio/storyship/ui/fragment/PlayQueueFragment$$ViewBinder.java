/*
 * Binds the fragment's list, play-mode icon and clear-all label into its fields. Clicks on the
 * icon, the label and the close control all go to the fragment's onClickListener, which tells them
 * apart by view id. unbind clears only the three fields.
 */
package com.prirorio.storyship.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirorio.storyship.R;

public class PlayQueueFragment$$ViewBinder<T extends PlayQueueFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with a message quoting the given description when the id is absent,
    // so every id here must exist in the source hierarchy.
    view = finder.findRequiredView(source, R.id.play_list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.play_list, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.iv_playmode, "field 'mIvPlayingMode' and method 'onClickListener'");
    target.mIvPlayingMode = finder.castView(view, R.id.iv_playmode, "field 'mIvPlayingMode'");
    // The debouncing listener drops rapid repeat clicks, so a quick double tap reaches
    // onClickListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.playlist_clear_all, "field 'mTvClearAll' and method 'onClickListener'");
    target.mTvClearAll = finder.castView(view, R.id.playlist_clear_all, "field 'mTvClearAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    // The close control is looked up only to attach a click handler; it has no field.
    view = finder.findRequiredView(source, R.id.tv_close, "method 'onClickListener'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.mIvPlayingMode = null;
    target.mTvClearAll = null;
  }
}
