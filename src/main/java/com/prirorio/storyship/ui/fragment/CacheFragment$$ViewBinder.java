/*
 * Binds CacheFragment's empty-state layout, pull-to-refresh frame and recycler view from a source
 * view by resource id, and clears those fields again on unbind.
 */
package com.prirorio.storyship.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.prirorio.storyship.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class CacheFragment$$ViewBinder<T extends CacheFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when an id is missing, so every
    // listed view must exist in the layout; castView then converts the view to the field's type.
    view = finder.findRequiredView(source, R.id.ll_empty, "field 'mLlEmpty'");
    target.mLlEmpty = (LinearLayout) finder.castView(view, R.id.ll_empty, "field 'mLlEmpty'");
    view = finder.findRequiredView(source, R.id.ptframelayout, "field 'ptFrameLayout'");
    target.ptFrameLayout = (PtrClassicFrameLayout) finder.castView(view, R.id.ptframelayout, "field 'ptFrameLayout'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mLlEmpty = null;
    target.ptFrameLayout = null;
    target.recyclerView = null;
  }
}
