/*
 * Gives typed access to the views of the activity_recordhint layout, whose root is a
 * RelativeLayout. Both inflate overloads load the layout and pass its root to bind. bind looks up
 * 33 children by ID in a fixed order and takes the root itself as the relativeLayout field. The
 * holder is created only after every lookup succeeds, so none of its 34 public fields is null. The
 * first ID that cannot be found aborts the call with a NullPointerException naming it.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ActivityRecordhintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDrawer;

  @NonNull
  public final ImageView imgDrawerTop;

  @NonNull
  public final ImageView imgHz;

  @NonNull
  public final ImageView imgMagnify;

  @NonNull
  public final ImageView imgMagnifyTop;

  @NonNull
  public final ImageView imgV;

  @NonNull
  public final ImageView imgVMove;

  /**
   * Same object as rootView and getRoot(); bind assigns it from the root cast rather than from a
   * lookup.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlDrawer;

  @NonNull
  public final RelativeLayout rlDrawerConcent;

  @NonNull
  public final RelativeLayout rlHorizontal;

  @NonNull
  public final RelativeLayout rlHz;

  @NonNull
  public final RelativeLayout rlHzConcent;

  @NonNull
  public final RelativeLayout rlMagnify;

  @NonNull
  public final RelativeLayout rlMagnifyConcent;

  @NonNull
  public final RelativeLayout rlV;

  @NonNull
  public final RelativeLayout rlVConcent;

  @NonNull
  public final ImageView touchDrawer;

  @NonNull
  public final ImageView touchHorizontal;

  @NonNull
  public final ImageView touchMagnify;

  @NonNull
  public final ImageView touchV;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDrawer01;

  @NonNull
  public final TextView tvDrawer02;

  @NonNull
  public final TextView tvHz01;

  @NonNull
  public final TextView tvHz02;

  @NonNull
  public final TextView tvMagnify01;

  @NonNull
  public final TextView tvMagnify02;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvV01;

  @NonNull
  public final View view;

  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewDrawer;

  @NonNull
  public final ViewPager viewPagerHorizontal;

  /**
   * Private; the argument order must match the call at the end of bind exactly, since many
   * neighbouring parameters share a type and a swap would still compile but wire the wrong views.
   */
  private ActivityRecordhintBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDrawer,
      @NonNull ImageView imgDrawerTop, @NonNull ImageView imgHz, @NonNull ImageView imgMagnify,
      @NonNull ImageView imgMagnifyTop, @NonNull ImageView imgV, @NonNull ImageView imgVMove,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout rlDrawer,
      @NonNull RelativeLayout rlDrawerConcent, @NonNull RelativeLayout rlHorizontal,
      @NonNull RelativeLayout rlHz, @NonNull RelativeLayout rlHzConcent,
      @NonNull RelativeLayout rlMagnify, @NonNull RelativeLayout rlMagnifyConcent,
      @NonNull RelativeLayout rlV, @NonNull RelativeLayout rlVConcent,
      @NonNull ImageView touchDrawer, @NonNull ImageView touchHorizontal,
      @NonNull ImageView touchMagnify, @NonNull ImageView touchV, @NonNull TextView tvContent,
      @NonNull TextView tvDrawer01, @NonNull TextView tvDrawer02, @NonNull TextView tvHz01,
      @NonNull TextView tvHz02, @NonNull TextView tvMagnify01, @NonNull TextView tvMagnify02,
      @NonNull TextView tvTitle, @NonNull TextView tvV01, @NonNull View view,
      @NonNull View viewCenter, @NonNull View viewDrawer, @NonNull ViewPager viewPagerHorizontal) {
    // Fields are final and set once here, so the holder keeps these exact views for its lifetime;
    // inflating the layout again needs a new binding.
    this.rootView = rootView;
    this.imgDrawer = imgDrawer;
    this.imgDrawerTop = imgDrawerTop;
    this.imgHz = imgHz;
    this.imgMagnify = imgMagnify;
    this.imgMagnifyTop = imgMagnifyTop;
    this.imgV = imgV;
    this.imgVMove = imgVMove;
    this.relativeLayout = relativeLayout;
    this.rlDrawer = rlDrawer;
    this.rlDrawerConcent = rlDrawerConcent;
    this.rlHorizontal = rlHorizontal;
    this.rlHz = rlHz;
    this.rlHzConcent = rlHzConcent;
    this.rlMagnify = rlMagnify;
    this.rlMagnifyConcent = rlMagnifyConcent;
    this.rlV = rlV;
    this.rlVConcent = rlVConcent;
    this.touchDrawer = touchDrawer;
    this.touchHorizontal = touchHorizontal;
    this.touchMagnify = touchMagnify;
    this.touchV = touchV;
    this.tvContent = tvContent;
    this.tvDrawer01 = tvDrawer01;
    this.tvDrawer02 = tvDrawer02;
    this.tvHz01 = tvHz01;
    this.tvHz02 = tvHz02;
    this.tvMagnify01 = tvMagnify01;
    this.tvMagnify02 = tvMagnify02;
    this.tvTitle = tvTitle;
    this.tvV01 = tvV01;
    this.view = view;
    this.viewCenter = viewCenter;
    this.viewDrawer = viewDrawer;
    this.viewPagerHorizontal = viewPagerHorizontal;
  }

  /**
   * Returns the RelativeLayout root, the view a caller can hand to setContentView or add to a
   * container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no parent-derived layout params.
   */
  @NonNull
  public static ActivityRecordhintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordhintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; attaching is left to the addView below,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_recordhint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a view inflated from activity_recordhint with a RelativeLayout root; a
   * different root type fails with ClassCastException, and a view of another type under any
   * looked-up ID fails at its assignment.
   */
  @NonNull
  public static ActivityRecordhintBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labelled block, skipping the return, with id left at
    // the ID that failed; later IDs are never searched, so only the first missing one is reported.
    missingId: {
      // Each findViewById walks the root's whole subtree and returns the first match, so an ID
      // used twice in the layout binds the first view met.
      id = R.id.imgDrawer;
      ImageView imgDrawer = rootView.findViewById(id);
      if (imgDrawer == null) {
        break missingId;
      }

      id = R.id.img_drawer_top;
      ImageView imgDrawerTop = rootView.findViewById(id);
      if (imgDrawerTop == null) {
        break missingId;
      }

      id = R.id.img_hz;
      ImageView imgHz = rootView.findViewById(id);
      if (imgHz == null) {
        break missingId;
      }

      id = R.id.img_magnify;
      ImageView imgMagnify = rootView.findViewById(id);
      if (imgMagnify == null) {
        break missingId;
      }

      id = R.id.img_magnify_top;
      ImageView imgMagnifyTop = rootView.findViewById(id);
      if (imgMagnifyTop == null) {
        break missingId;
      }

      id = R.id.img_v;
      ImageView imgV = rootView.findViewById(id);
      if (imgV == null) {
        break missingId;
      }

      id = R.id.img_v_move;
      ImageView imgVMove = rootView.findViewById(id);
      if (imgVMove == null) {
        break missingId;
      }

      // The root view itself is the relative layout
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      // Lookups resume after the root cast; because relativeLayout is taken from rootView it
      // cannot be missing, so no break guards it.
      id = R.id.rl_drawer;
      RelativeLayout rlDrawer = rootView.findViewById(id);
      if (rlDrawer == null) {
        break missingId;
      }

      id = R.id.rl_drawer_concent;
      RelativeLayout rlDrawerConcent = rootView.findViewById(id);
      if (rlDrawerConcent == null) {
        break missingId;
      }

      id = R.id.rl_Horizontal;
      RelativeLayout rlHorizontal = rootView.findViewById(id);
      if (rlHorizontal == null) {
        break missingId;
      }

      id = R.id.rl_hz;
      RelativeLayout rlHz = rootView.findViewById(id);
      if (rlHz == null) {
        break missingId;
      }

      id = R.id.rl_hz_concent;
      RelativeLayout rlHzConcent = rootView.findViewById(id);
      if (rlHzConcent == null) {
        break missingId;
      }

      id = R.id.rl_magnify;
      RelativeLayout rlMagnify = rootView.findViewById(id);
      if (rlMagnify == null) {
        break missingId;
      }

      id = R.id.rl_magnify_concent;
      RelativeLayout rlMagnifyConcent = rootView.findViewById(id);
      if (rlMagnifyConcent == null) {
        break missingId;
      }

      id = R.id.rl_v;
      RelativeLayout rlV = rootView.findViewById(id);
      if (rlV == null) {
        break missingId;
      }

      // The lookup order affects only which ID the exception names when several views are missing;
      // a successful bind yields the same fields in any order.
      id = R.id.rl_v_concent;
      RelativeLayout rlVConcent = rootView.findViewById(id);
      if (rlVConcent == null) {
        break missingId;
      }

      id = R.id.touch_drawer;
      ImageView touchDrawer = rootView.findViewById(id);
      if (touchDrawer == null) {
        break missingId;
      }

      id = R.id.touch_horizontal;
      ImageView touchHorizontal = rootView.findViewById(id);
      if (touchHorizontal == null) {
        break missingId;
      }

      id = R.id.touch_magnify;
      ImageView touchMagnify = rootView.findViewById(id);
      if (touchMagnify == null) {
        break missingId;
      }

      id = R.id.touch_v;
      ImageView touchV = rootView.findViewById(id);
      if (touchV == null) {
        break missingId;
      }

      // tvContent and tv_title are also looked up in other layouts; R.id values are shared
      // app-wide, so the search stays correct only because it is limited to this root's subtree.
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_drawer01;
      TextView tvDrawer01 = rootView.findViewById(id);
      if (tvDrawer01 == null) {
        break missingId;
      }

      id = R.id.tv_drawer02;
      TextView tvDrawer02 = rootView.findViewById(id);
      if (tvDrawer02 == null) {
        break missingId;
      }

      id = R.id.tv_hz01;
      TextView tvHz01 = rootView.findViewById(id);
      if (tvHz01 == null) {
        break missingId;
      }

      id = R.id.tv_hz02;
      TextView tvHz02 = rootView.findViewById(id);
      if (tvHz02 == null) {
        break missingId;
      }

      id = R.id.tv_magnify01;
      TextView tvMagnify01 = rootView.findViewById(id);
      if (tvMagnify01 == null) {
        break missingId;
      }

      id = R.id.tv_magnify02;
      TextView tvMagnify02 = rootView.findViewById(id);
      if (tvMagnify02 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_v01;
      TextView tvV01 = rootView.findViewById(id);
      if (tvV01 == null) {
        break missingId;
      }

      // A plain View lookup: any view type under this ID satisfies it, unlike the typed lookups
      // above.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = rootView.findViewById(id);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.view_drawer;
      View viewDrawer = rootView.findViewById(id);
      if (viewDrawer == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 33 children were found.
      id = R.id.viewPagerHorizontal;
      ViewPager viewPagerHorizontal = rootView.findViewById(id);
      if (viewPagerHorizontal == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the first two are the same root
      // object, once cast here and once taken earlier as relativeLayout.
      return new ActivityRecordhintBinding((RelativeLayout) rootView, imgDrawer, imgDrawerTop,
          imgHz, imgMagnify, imgMagnifyTop, imgV, imgVMove, relativeLayout, rlDrawer, rlDrawerConcent,
          rlHorizontal, rlHz, rlHzConcent, rlMagnify, rlMagnifyConcent, rlV, rlVConcent, touchDrawer,
          touchHorizontal, touchMagnify, touchV, tvContent, tvDrawer01, tvDrawer02, tvHz01, tvHz02,
          tvMagnify01, tvMagnify02, tvTitle, tvV01, view, viewCenter, viewDrawer,
          viewPagerHorizontal);
    }
    // Reached only by a break; for example, if every view up to rl_hz resolves but rl_hz_concent
    // does not, id is R.id.rl_hz_concent and getResourceName turns it into text of the form
    // package:id/rl_hz_concent for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
