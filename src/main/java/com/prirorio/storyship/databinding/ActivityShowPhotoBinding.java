/*
 * Gives typed, final access to eight views of the activity_show_photo layout, whose root is a
 * RelativeLayout; among them is a FixedViewPager and several plain View fields. The inflate
 * overloads inflate the tree and pass it to bind. bind finds each id in a fixed order and throws
 * with the resource name of the first one absent. Every field refers into the single tree returned
 * by getRoot.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;
import com.prirorio.storyship.wrapviews.FixedViewPager;

public final class ActivityShowPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTopNav;

  @NonNull
  public final RelativeLayout relativeLayoutWindow;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewWindow;

  @NonNull
  public final FixedViewPager viewpager;

  /**
   * bind calls this only after every lookup has succeeded; rootView and rlContent are the same
   * object.
   */
  private ActivityShowPhotoBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llTopNav,
      @NonNull RelativeLayout relativeLayoutWindow, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvContent, @NonNull View viewBottom, @NonNull View viewTop,
      @NonNull View viewWindow, @NonNull FixedViewPager viewpager) {
    this.rootView = rootView;
    this.llTopNav = llTopNav;
    this.relativeLayoutWindow = relativeLayoutWindow;
    this.rlContent = rlContent;
    this.tvContent = tvContent;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
    this.viewWindow = viewWindow;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to become layout params for,
    // and the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets one path serve both cases, with the attach done by
    // hand below; a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_show_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A break leaves this block with id set to the lookup that failed and skips the return,
    // falling through to the throw below.
    missingId: {
      id = R.id.ll_top_nav;
      LinearLayout llTopNav = rootView.findViewById(id);
      if (llTopNav == null) {
        break missingId;
      }

      id = R.id.relativeLayoutWindow;
      RelativeLayout relativeLayoutWindow = rootView.findViewById(id);
      if (relativeLayoutWindow == null) {
        break missingId;
      }

      // The root itself fills rlContent, so there is no lookup or null check; a root of another
      // class throws ClassCastException here, before tv_content and later ids are checked.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.view_window;
      View viewWindow = rootView.findViewById(id);
      if (viewWindow == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The assignment casts to FixedViewPager, so a different view class under viewpager throws
      // ClassCastException instead of the missing-view error.
      FixedViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityShowPhotoBinding((RelativeLayout) rootView, llTopNav,
          relativeLayoutWindow, rlContent, tvContent, viewBottom, viewTop, viewWindow, viewpager);
    }
    // For example, if every id up to view_top is found but view_window is not, the message names
    // view_window in the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
