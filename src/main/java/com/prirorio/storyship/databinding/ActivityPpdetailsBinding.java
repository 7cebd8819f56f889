/*
 * Binds the views of the activity_ppdetails layout to typed fields: a top image, a name text and
 * three parallel groups of nine views each, prefixed view01, view02 and view03. Callers either use
 * inflate to build the layout from its resource and then bind it, or call bind directly on a root
 * that is already inflated. bind looks up all twenty-nine views in a fixed order and stops at the
 * first one it cannot find, throwing with that view's resource name. Otherwise it hands every view
 * plus the root to the private constructor, and the final fields never change afterwards.
 */
package com.prirorio.storyship.databinding;

import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirorio.storyship.R;

/**
 * Instances come only from bind, since the constructor is private, so each public field is known
 * to be non-null once a binding exists.
 */
public final class ActivityPpdetailsBinding implements ViewBinding {
  /**
   * The layout's top-level view, held as a ConstraintLayout because bind casts the root to that
   * type.
   */
  private final ConstraintLayout rootView;

  public final ImageView imgTopbg;

  public final TextView tvName;

  /**
   * The first group, whose fields all start with view01: avatar, background, champion and
   * content-background views, cover, lock and lock background, plus time and title texts. The
   * second and third groups repeat these same nine kinds under the view02 and view03 prefixes.
   */
  public final ImageView view01Avatar;

  public final View view01Bg;

  public final ImageView view01Champion;

  public final View view01ContentBg;

  public final ImageView view01Cover;

  public final ImageView view01Lock;

  public final ImageView view01LockBg;

  public final TextView view01Time;

  public final TextView view01Title;

  /**
   * The second group, with the same nine kinds of view as the view01 group, in the same order.
   */
  public final ImageView view02Avatar;

  public final View view02Bg;

  public final ImageView view02Champion;

  public final View view02ContentBg;

  public final ImageView view02Cover;

  public final ImageView view02Lock;

  public final ImageView view02LockBg;

  public final TextView view02Time;

  public final TextView view02Title;

  /**
   * The third group, which closes out the nine-by-three set in the same order as the other two.
   */
  public final ImageView view03Avatar;

  public final View view03Bg;

  public final ImageView view03Champion;

  public final View view03ContentBg;

  public final ImageView view03Cover;

  public final ImageView view03Lock;

  public final ImageView view03LockBg;

  public final TextView view03Time;

  public final TextView view03Title;

  /**
   * The parameter order must match the argument order in bind exactly. Several parameters share a
   * type, so a swap between two of them would compile and then silently bind the wrong views.
   */
  private ActivityPpdetailsBinding(ConstraintLayout rootView,
          ImageView imgTopbg,
          TextView tvName,
          ImageView view01Avatar,
          View view01Bg,
          ImageView view01Champion,
          View view01ContentBg,
          ImageView view01Cover,
          ImageView view01Lock,
          ImageView view01LockBg,
          TextView view01Time,
          TextView view01Title,
          ImageView view02Avatar,
          View view02Bg,
          ImageView view02Champion,
          View view02ContentBg,
          ImageView view02Cover,
          ImageView view02Lock,
          ImageView view02LockBg,
          TextView view02Time,
          TextView view02Title,
          ImageView view03Avatar,
          View view03Bg,
          ImageView view03Champion,
          View view03ContentBg,
          ImageView view03Cover,
          ImageView view03Lock,
          ImageView view03LockBg,
          TextView view03Time,
          TextView view03Title) {
    this.rootView = rootView;
    this.imgTopbg = imgTopbg;
    this.tvName = tvName;
    this.view01Avatar = view01Avatar;
    this.view01Bg = view01Bg;
    this.view01Champion = view01Champion;
    this.view01ContentBg = view01ContentBg;
    this.view01Cover = view01Cover;
    this.view01Lock = view01Lock;
    this.view01LockBg = view01LockBg;
    this.view01Time = view01Time;
    this.view01Title = view01Title;
    this.view02Avatar = view02Avatar;
    this.view02Bg = view02Bg;
    this.view02Champion = view02Champion;
    this.view02ContentBg = view02ContentBg;
    this.view02Cover = view02Cover;
    this.view02Lock = view02Lock;
    this.view02LockBg = view02LockBg;
    this.view02Time = view02Time;
    this.view02Title = view02Title;
    this.view03Avatar = view03Avatar;
    this.view03Bg = view03Bg;
    this.view03Champion = view03Champion;
    this.view03ContentBg = view03ContentBg;
    this.view03Cover = view03Cover;
    this.view03Lock = view03Lock;
    this.view03LockBg = view03LockBg;
    this.view03Time = view03Time;
    this.view03Title = view03Title;
  }

  /**
   * Returns the same root object that was given to bind, and lets callers pass it to
   * setContentView or add it to a container.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place the returned root itself.
   */
  public static ActivityPpdetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it is dereferenced to add the
   * view.
   */
  public static ActivityPpdetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, even when a parent is given. The
    // parent still supplies layout parameters, and attaching is done by hand below so that inflate
    // returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_ppdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after any attaching, so a missing view throws after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout and which contains every required id.
   * findViewById also matches the root itself and searches all of its descendants.
   */
  public static ActivityPpdetailsBinding bind(View rootView) {
    // Each lookup stores its id first, so a missing view is reported by resource name.
    int id;
    // A break out of this labelled block skips the return, so control reaches the lookup of the
    // name of whichever id was stored last.
    missingId: {
      id = R.id.img_topbg;
      ImageView imgTopbg = rootView.findViewById(R.id.img_topbg);
      if (imgTopbg == null) {
        break missingId;
      }

      // This id comes from the cn.smssdk.gui R class rather than the app's own R, so the layout
      // has to hold a view carrying that library id.
      id = cn.smssdk.gui.R.id.tv_name;
      TextView tvName = rootView.findViewById(cn.smssdk.gui.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The view01 lookups start here. The nine ids of each group are checked in the same order as
      // the fields, and the groups are checked view01 first, then view02, then view03.
      id = R.id.view01_avatar;
      ImageView view01Avatar = rootView.findViewById(R.id.view01_avatar);
      if (view01Avatar == null) {
        break missingId;
      }

      id = R.id.view01_bg;
      View view01Bg = rootView.findViewById(R.id.view01_bg);
      if (view01Bg == null) {
        break missingId;
      }

      id = R.id.view01_champion;
      ImageView view01Champion = rootView.findViewById(R.id.view01_champion);
      if (view01Champion == null) {
        break missingId;
      }

      id = R.id.view01_content_bg;
      View view01ContentBg = rootView.findViewById(R.id.view01_content_bg);
      if (view01ContentBg == null) {
        break missingId;
      }

      id = R.id.view01_cover;
      ImageView view01Cover = rootView.findViewById(R.id.view01_cover);
      if (view01Cover == null) {
        break missingId;
      }

      id = R.id.view01_lock;
      ImageView view01Lock = rootView.findViewById(R.id.view01_lock);
      if (view01Lock == null) {
        break missingId;
      }

      id = R.id.view01_lock_bg;
      ImageView view01LockBg = rootView.findViewById(R.id.view01_lock_bg);
      if (view01LockBg == null) {
        break missingId;
      }

      id = R.id.view01_time;
      TextView view01Time = rootView.findViewById(R.id.view01_time);
      if (view01Time == null) {
        break missingId;
      }

      id = R.id.view01_title;
      TextView view01Title = rootView.findViewById(R.id.view01_title);
      if (view01Title == null) {
        break missingId;
      }

      // The view02 group is reached only once all of view01 has been found, so when several views
      // are missing, the error names the earliest one in this order.
      id = R.id.view02_avatar;
      ImageView view02Avatar = rootView.findViewById(R.id.view02_avatar);
      if (view02Avatar == null) {
        break missingId;
      }

      id = R.id.view02_bg;
      View view02Bg = rootView.findViewById(R.id.view02_bg);
      if (view02Bg == null) {
        break missingId;
      }

      id = R.id.view02_champion;
      ImageView view02Champion = rootView.findViewById(R.id.view02_champion);
      if (view02Champion == null) {
        break missingId;
      }

      id = R.id.view02_content_bg;
      View view02ContentBg = rootView.findViewById(R.id.view02_content_bg);
      if (view02ContentBg == null) {
        break missingId;
      }

      id = R.id.view02_cover;
      ImageView view02Cover = rootView.findViewById(R.id.view02_cover);
      if (view02Cover == null) {
        break missingId;
      }

      id = R.id.view02_lock;
      ImageView view02Lock = rootView.findViewById(R.id.view02_lock);
      if (view02Lock == null) {
        break missingId;
      }

      id = R.id.view02_lock_bg;
      ImageView view02LockBg = rootView.findViewById(R.id.view02_lock_bg);
      if (view02LockBg == null) {
        break missingId;
      }

      id = R.id.view02_time;
      TextView view02Time = rootView.findViewById(R.id.view02_time);
      if (view02Time == null) {
        break missingId;
      }

      id = R.id.view02_title;
      TextView view02Title = rootView.findViewById(R.id.view02_title);
      if (view02Title == null) {
        break missingId;
      }

      // The view03 group is checked last. For example, if only view03_time is missing, id holds
      // R.id.view03_time at the break, and the message names that entry.
      id = R.id.view03_avatar;
      ImageView view03Avatar = rootView.findViewById(R.id.view03_avatar);
      if (view03Avatar == null) {
        break missingId;
      }

      id = R.id.view03_bg;
      View view03Bg = rootView.findViewById(R.id.view03_bg);
      if (view03Bg == null) {
        break missingId;
      }

      id = R.id.view03_champion;
      ImageView view03Champion = rootView.findViewById(R.id.view03_champion);
      if (view03Champion == null) {
        break missingId;
      }

      id = R.id.view03_content_bg;
      View view03ContentBg = rootView.findViewById(R.id.view03_content_bg);
      if (view03ContentBg == null) {
        break missingId;
      }

      id = R.id.view03_cover;
      ImageView view03Cover = rootView.findViewById(R.id.view03_cover);
      if (view03Cover == null) {
        break missingId;
      }

      id = R.id.view03_lock;
      ImageView view03Lock = rootView.findViewById(R.id.view03_lock);
      if (view03Lock == null) {
        break missingId;
      }

      id = R.id.view03_lock_bg;
      ImageView view03LockBg = rootView.findViewById(R.id.view03_lock_bg);
      if (view03LockBg == null) {
        break missingId;
      }

      id = R.id.view03_time;
      TextView view03Time = rootView.findViewById(R.id.view03_time);
      if (view03Time == null) {
        break missingId;
      }

      id = R.id.view03_title;
      TextView view03Title = rootView.findViewById(R.id.view03_title);
      if (view03Title == null) {
        break missingId;
      }

      // The cast happens only after every lookup has succeeded, so a root that is not a
      // ConstraintLayout fails with a ClassCastException, not with the missing-view error.
      return new ActivityPpdetailsBinding((ConstraintLayout) rootView, imgTopbg, tvName,
          view01Avatar, view01Bg, view01Champion, view01ContentBg, view01Cover, view01Lock,
          view01LockBg, view01Time, view01Title, view02Avatar, view02Bg, view02Champion,
          view02ContentBg, view02Cover, view02Lock, view02LockBg, view02Time, view02Title,
          view03Avatar, view03Bg, view03Champion, view03ContentBg, view03Cover, view03Lock,
          view03LockBg, view03Time, view03Title);
    }
    // getResourceName gives the full name in the form package:id/entry name, for example one
    // ending in id/view02_cover. This makes the message readable where the raw integer id would
    // not be.
    String missingId = rootView.getResources().getResourceName(id);
    // Every required view in this layout counts as mandatory, so the first gap ends binding at
    // once. No binding with a null field is ever created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
