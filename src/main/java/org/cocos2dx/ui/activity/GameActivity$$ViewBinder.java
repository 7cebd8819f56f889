/*
 * Connects sixteen views to the click handler of a GameActivity. bind looks up each view by id in
 * the given source and gives it a debouncing listener that forwards the clicked view to
 * target.onItemCheckedListener, which then branches on the view id. No view is stored in a field,
 * so unbind has nothing to clear.
 */
package org.cocos2dx.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prirorio.storyship.R;

public class GameActivity$$ViewBinder<T extends GameActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a missing id fails the whole bind with an error naming
   * the method it was meant for. The bind therefore needs every one of the sixteen ids to be
   * present in the source's hierarchy.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each listener captures target rather than the
    // view. The clicked view reaches the handler as p0.
    View view;
    // The description string is used only in the error message when the id is missing. It has no
    // effect on which method is called.
    view = finder.findRequiredView(source, R.id.iv_manage, "method 'onItemCheckedListener'");
    // DebouncingOnClickListener drops a click that arrives before the previous click has been
    // handled. This also holds across views, so two near-simultaneous taps on different buttons
    // produce one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemCheckedListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_home, "method 'onItemCheckedListener'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemCheckedListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_info, "method 'onItemCheckedListener'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemCheckedListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_result_info, "method 'onItemCheckedListener'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemCheckedListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_language, "method 'onItemCheckedListener'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemCheckedListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_conver_content, "method 'onItemCheckedListener'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemCheckedListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_voice, "method 'onItemCheckedListener'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemCheckedListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_auto_play, "method 'onItemCheckedListener'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemCheckedListener(p0);
      }
    });
    // The finish panel and the three tip containers below have no branch of their own in
    // onItemCheckedListener. Setting a listener still makes them clickable, so taps on those
    // panels stop there and do not fall through to views beneath.
    view = finder.findRequiredView(source, R.id.rl_finish_content, "method 'onItemCheckedListener'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemCheckedListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_home_tip, "method 'onItemCheckedListener'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemCheckedListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_second_page_tip, "method 'onItemCheckedListener'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemCheckedListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_story_more_tip, "method 'onItemCheckedListener'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemCheckedListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_home_tip, "method 'onItemCheckedListener'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemCheckedListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_second_page_tip, "method 'onItemCheckedListener'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemCheckedListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_story_more_tip, "method 'onItemCheckedListener'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemCheckedListener(p0);
      }
    });
    // view_controll shares the scale branch with iv_manage, so tapping the overlay shown in the
    // reduced view asks the scene whether it may scale, just as the manage button does.
    view = finder.findRequiredView(source, R.id.view_controll, "method 'onItemCheckedListener'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemCheckedListener(p0);
      }
    });
  }

  /**
   * Nothing to release here, since bind keeps no view references in fields and the listeners stay
   * on the views.
   */
  @Override
  public void unbind(T target) {
  }
}
