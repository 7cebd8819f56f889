/*
 * Holds typed references to the views of the activity_interactive layout so callers reach them
 * through fields rather than repeated lookups. Both inflate overloads build the tree and hand it
 * to bind, and bind can also be called on a tree the caller already has. bind finds each required
 * child by id and stops at the first absent one, throwing a NullPointerException that names that
 * id's resource. The root must be a LinearLayout, and the same object is stored both as the
 * private root and as the public rlRoot field.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.prirorio.storyship.R;
import com.prirorio.storyship.utils.TextureViewPlayer.MultiSampVideoView;

@SuppressWarnings("all")
public final class ActivityInteractiveBinding implements ViewBinding {
  /**
   * The view passed to bind, and the same object as rlRoot; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivLessonIntro;

  @NonNull
  public final ImageView ivPaly;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final RelativeLayout rlLessonContent;

  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final MultiSampVideoView videoItemPlayer;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewConver;

  /**
   * Private, so only bind can call it, and bind does so only after every lookup has returned a
   * non-null view.
   */
  private ActivityInteractiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBook,
      @NonNull ImageView ivClock, @NonNull ImageView ivLessonIntro, @NonNull ImageView ivPaly,
      @NonNull ImageView ivRecord, @NonNull RelativeLayout rlLessonContent,
      @NonNull LinearLayout rlRoot, @NonNull MultiSampVideoView videoItemPlayer,
      @NonNull View viewBottom, @NonNull View viewBottomLine, @NonNull View viewConver) {
    this.rootView = rootView;
    this.ivBook = ivBook;
    this.ivClock = ivClock;
    this.ivLessonIntro = ivLessonIntro;
    this.ivPaly = ivPaly;
    this.ivRecord = ivRecord;
    this.rlLessonContent = rlLessonContent;
    this.rlRoot = rlRoot;
    this.videoItemPlayer = videoItemPlayer;
    this.viewBottom = viewBottom;
    this.viewBottomLine = viewBottomLine;
    this.viewConver = viewConver;
  }

  /**
   * Narrows the interface's return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's own layout parameters from the XML are not applied and
   * nothing is attached.
   */
  @NonNull
  public static ActivityInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the layout's root rather than the parent, which is the view
    // bind needs, and any attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_interactive, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInteractiveBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    // Views are looked up in field order, so the first missing one decides which id is reported.
    // Example: if iv_book is found but iv_clock is not, id holds R.id.iv_clock when the break
    // runs, and the exception names that resource even if later views are also missing.
    missingId: {
      id = R.id.iv_book;
      ImageView ivBook = rootView.findViewById(id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.iv_clock;
      ImageView ivClock = rootView.findViewById(id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.iv_lessonIntro;
      ImageView ivLessonIntro = rootView.findViewById(id);
      if (ivLessonIntro == null) {
        break missingId;
      }

      id = R.id.iv_paly;
      ImageView ivPaly = rootView.findViewById(id);
      if (ivPaly == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.rl_lessonContent;
      RelativeLayout rlLessonContent = rootView.findViewById(id);
      if (rlLessonContent == null) {
        break missingId;
      }

      // rlRoot is the root itself, so it needs no lookup or null check. A root that is not a
      // LinearLayout throws ClassCastException here, after the first six lookups have passed.
      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.video_item_player;
      MultiSampVideoView videoItemPlayer = rootView.findViewById(id);
      if (videoItemPlayer == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_bottomLine;
      View viewBottomLine = rootView.findViewById(id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.view_Conver;
      View viewConver = rootView.findViewById(id);
      if (viewConver == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ActivityInteractiveBinding((LinearLayout) rootView, ivBook, ivClock, ivLessonIntro,
          ivPaly, ivRecord, rlLessonContent, rlRoot, videoItemPlayer, viewBottom, viewBottomLine,
          viewConver);
    }
    // Reached only through a break, so id is the lookup that just failed. getResourceName turns it
    // into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
