/*
 * Binds the fragment's confirm label and list into its fields and sends clicks on the confirm
 * label and the close control to its onClickListener; unbind nulls both fields.
 */
package com.prirorio.storyship.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirorio.storyship.R;

public class TiMingFragment$$ViewBinder<T extends TiMingFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both the field and the click handler are required, so a layout without this id fails at bind
    // time.
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onClickListener'");
    target.tv_sure = finder.castView(view, R.id.tv_sure, "field 'tv_sure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.play_list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.play_list, "field 'recyclerView'");
    // The close control only gets a debounced click handler; no field keeps it.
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
    target.tv_sure = null;
    target.recyclerView = null;
  }
}
