/*
 * Connects IntroDialog's fields to views found in source and wires up the close click. bind looks
 * up each view by id, casts it to the field's type and stores it on the target. It then puts a
 * click listener on root_view that calls OnCloseItemClick. unbind clears the six view fields
 * again.
 */
package com.prirorio.storyship.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirorio.storyship.R;

public class IntroDialog$$ViewBinder<T extends IntroDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent, so each of these
    // views must exist in the layout.
    view = finder.findRequiredView(source, R.id.img_story, "field 'img_story'");
    target.img_story = finder.castView(view, R.id.img_story, "field 'img_story'");
    view = finder.findRequiredView(source, R.id.tv_intro, "field 'tv_intro'");
    target.tv_intro = finder.castView(view, R.id.tv_intro, "field 'tv_intro'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_label, "field 'tv_label'");
    target.tv_label = finder.castView(view, R.id.tv_label, "field 'tv_label'");
    view = finder.findRequiredView(source, R.id.rl_intro_content, "field 'rl_intro_content'");
    target.rl_intro_content = finder.castView(view, R.id.rl_intro_content, "field 'rl_intro_content'");
    view = finder.findRequiredView(source, R.id.rl_shark_view, "field 'rl_shark_view'");
    target.rl_shark_view = finder.castView(view, R.id.rl_shark_view, "field 'rl_shark_view'");
    view = finder.findRequiredView(source, R.id.root_view, "method 'OnCloseItemClick'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls OnCloseItemClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCloseItemClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listener set on root_view stays attached.
    target.img_story = null;
    target.tv_intro = null;
    target.tv_title = null;
    target.tv_label = null;
    target.rl_intro_content = null;
    target.rl_shark_view = null;
  }
}
