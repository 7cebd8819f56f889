/*
 * Binds the activity_gui layout, whose root must be a RelativeLayout, to typed references for
 * twenty-five views found by id inside it, plus the root again as relativeLayout. Both inflate
 * overloads inflate the layout and hand its root to bind. bind looks the views up one by one in a
 * fixed order. Every lookup is required, so the first id that returns null stops the search and is
 * reported in a NullPointerException, and a binding is built only once all of them are found. The
 * binding keeps no other state: every field is final and set once by the private constructor.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ActivityGuiBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot(); relativeLayout holds this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout imgHome01Cover;

  @NonNull
  public final TextView imgHome01Next;

  @NonNull
  public final ImageView imgHome01Tip;

  @NonNull
  public final ConstraintLayout imgHome02Cover;

  @NonNull
  public final TextView imgHome02Next;

  @NonNull
  public final ImageView imgHome02Tip;

  /**
   * Unlike the first two cover views this one is an ImageView, so the layout must declare it with
   * that type or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView imgHome03Cover;

  @NonNull
  public final TextView imgHome03Next;

  @NonNull
  public final ImageView imgHome03Tip;

  @NonNull
  public final ImageView ivCover1;

  @NonNull
  public final ImageView ivCover2;

  @NonNull
  public final ImageView ppCover;

  @NonNull
  public final TextView ppNext;

  @NonNull
  public final ImageView ppTv;

  /**
   * Not a child: bind fills it with the root view itself, so it equals getRoot().
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rl01;

  @NonNull
  public final RelativeLayout rl02;

  @NonNull
  public final RelativeLayout rl03;

  @NonNull
  public final RelativeLayout rl04;

  @NonNull
  public final RelativeLayout rl05;

  @NonNull
  public final RelativeLayout rl06;

  @NonNull
  public final ConstraintLayout rlHome;

  @NonNull
  public final RelativeLayout rlNavigationRoot;

  @NonNull
  public final TextView tvRadioCenter;

  @NonNull
  public final TextView tvRadioMore;

  /**
   * Typed as plain View, so any widget under view02_help satisfies the binding.
   */
  @NonNull
  public final View view02Help;

  private ActivityGuiBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout imgHome01Cover, @NonNull TextView imgHome01Next,
      @NonNull ImageView imgHome01Tip, @NonNull ConstraintLayout imgHome02Cover,
      @NonNull TextView imgHome02Next, @NonNull ImageView imgHome02Tip,
      @NonNull ImageView imgHome03Cover, @NonNull TextView imgHome03Next,
      @NonNull ImageView imgHome03Tip, @NonNull ImageView ivCover1, @NonNull ImageView ivCover2,
      @NonNull ImageView ppCover, @NonNull TextView ppNext, @NonNull ImageView ppTv,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout rl01,
      @NonNull RelativeLayout rl02, @NonNull RelativeLayout rl03, @NonNull RelativeLayout rl04,
      @NonNull RelativeLayout rl05, @NonNull RelativeLayout rl06,
      @NonNull ConstraintLayout rlHome, @NonNull RelativeLayout rlNavigationRoot,
      @NonNull TextView tvRadioCenter, @NonNull TextView tvRadioMore, @NonNull View view02Help) {
    this.rootView = rootView;
    this.imgHome01Cover = imgHome01Cover;
    this.imgHome01Next = imgHome01Next;
    this.imgHome01Tip = imgHome01Tip;
    this.imgHome02Cover = imgHome02Cover;
    this.imgHome02Next = imgHome02Next;
    this.imgHome02Tip = imgHome02Tip;
    this.imgHome03Cover = imgHome03Cover;
    this.imgHome03Next = imgHome03Next;
    this.imgHome03Tip = imgHome03Tip;
    this.ivCover1 = ivCover1;
    this.ivCover2 = ivCover2;
    this.ppCover = ppCover;
    this.ppNext = ppNext;
    this.ppTv = ppTv;
    this.relativeLayout = relativeLayout;
    this.rl01 = rl01;
    this.rl02 = rl02;
    this.rl03 = rl03;
    this.rl04 = rl04;
    this.rl05 = rl05;
    this.rl06 = rl06;
    this.rlHome = rlHome;
    this.rlNavigationRoot = rlNavigationRoot;
    this.tvRadioCenter = tvRadioCenter;
    this.tvRadioMore = tvRadioMore;
    this.view02Help = view02Help;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static ActivityGuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root's XML layout params are resolved against it; false defers
    // attaching to the step below.
    View root = inflater.inflate(R.layout.activity_gui, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, not only one made by inflate, as long as the
   * root is a RelativeLayout.
   */
  @NonNull
  public static ActivityGuiBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    // id is set before each lookup so that, on break, it still names the view that was not found.
    // For example, if rl_03 is absent, the search stops there, rl_04 onward are never looked up,
    // and the error names rl_03.
    missingId: {
      id = R.id.img_home_01_cover;
      // findViewById searches the root and its descendants and casts the result to the declared
      // type, so a view with this id but another class throws ClassCastException instead of
      // breaking out.
      ConstraintLayout imgHome01Cover = rootView.findViewById(id);
      if (imgHome01Cover == null) {
        break missingId;
      }

      id = R.id.img_home_01_next;
      TextView imgHome01Next = rootView.findViewById(id);
      if (imgHome01Next == null) {
        break missingId;
      }

      id = R.id.img_home_01_tip;
      ImageView imgHome01Tip = rootView.findViewById(id);
      if (imgHome01Tip == null) {
        break missingId;
      }

      id = R.id.img_home_02_cover;
      ConstraintLayout imgHome02Cover = rootView.findViewById(id);
      if (imgHome02Cover == null) {
        break missingId;
      }

      id = R.id.img_home_02_next;
      TextView imgHome02Next = rootView.findViewById(id);
      if (imgHome02Next == null) {
        break missingId;
      }

      id = R.id.img_home_02_tip;
      ImageView imgHome02Tip = rootView.findViewById(id);
      if (imgHome02Tip == null) {
        break missingId;
      }

      id = R.id.img_home_03_cover;
      ImageView imgHome03Cover = rootView.findViewById(id);
      if (imgHome03Cover == null) {
        break missingId;
      }

      id = R.id.img_home_03_next;
      TextView imgHome03Next = rootView.findViewById(id);
      if (imgHome03Next == null) {
        break missingId;
      }

      id = R.id.img_home_03_tip;
      ImageView imgHome03Tip = rootView.findViewById(id);
      if (imgHome03Tip == null) {
        break missingId;
      }

      id = R.id.iv_cover1;
      ImageView ivCover1 = rootView.findViewById(id);
      if (ivCover1 == null) {
        break missingId;
      }

      id = R.id.iv_cover2;
      ImageView ivCover2 = rootView.findViewById(id);
      if (ivCover2 == null) {
        break missingId;
      }

      id = R.id.ppCover;
      ImageView ppCover = rootView.findViewById(id);
      if (ppCover == null) {
        break missingId;
      }

      id = R.id.ppNext;
      TextView ppNext = rootView.findViewById(id);
      if (ppNext == null) {
        break missingId;
      }

      id = R.id.ppTv;
      ImageView ppTv = rootView.findViewById(id);
      if (ppTv == null) {
        break missingId;
      }

      // The root itself; it is not looked up, so it needs no null check, but a root of another
      // class fails this cast.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.rl_01;
      RelativeLayout rl01 = rootView.findViewById(id);
      if (rl01 == null) {
        break missingId;
      }

      id = R.id.rl_02;
      RelativeLayout rl02 = rootView.findViewById(id);
      if (rl02 == null) {
        break missingId;
      }

      id = R.id.rl_03;
      RelativeLayout rl03 = rootView.findViewById(id);
      if (rl03 == null) {
        break missingId;
      }

      id = R.id.rl_04;
      RelativeLayout rl04 = rootView.findViewById(id);
      if (rl04 == null) {
        break missingId;
      }

      id = R.id.rl_05;
      RelativeLayout rl05 = rootView.findViewById(id);
      if (rl05 == null) {
        break missingId;
      }

      id = R.id.rl_06;
      RelativeLayout rl06 = rootView.findViewById(id);
      if (rl06 == null) {
        break missingId;
      }

      id = R.id.rl_home;
      ConstraintLayout rlHome = rootView.findViewById(id);
      if (rlHome == null) {
        break missingId;
      }

      id = R.id.rl_navigation_root;
      RelativeLayout rlNavigationRoot = rootView.findViewById(id);
      if (rlNavigationRoot == null) {
        break missingId;
      }

      id = R.id.tv_radio_center;
      TextView tvRadioCenter = rootView.findViewById(id);
      if (tvRadioCenter == null) {
        break missingId;
      }

      id = R.id.tv_radio_more;
      TextView tvRadioMore = rootView.findViewById(id);
      if (tvRadioMore == null) {
        break missingId;
      }

      // view02_help is the last required lookup; passing it means every field can be filled.
      id = R.id.view02_help;
      View view02Help = rootView.findViewById(id);
      if (view02Help == null) {
        break missingId;
      }

      // The root is cast again here; it already passed the same cast above, so this cannot fail.
      return new ActivityGuiBinding((RelativeLayout) rootView, imgHome01Cover, imgHome01Next,
          imgHome01Tip, imgHome02Cover, imgHome02Next, imgHome02Tip, imgHome03Cover, imgHome03Next,
          imgHome03Tip, ivCover1, ivCover2, ppCover, ppNext, ppTv, relativeLayout, rl01, rl02, rl03,
          rl04, rl05, rl06, rlHome, rlNavigationRoot, tvRadioCenter, tvRadioMore, view02Help);
    }
    // getResourceName gives the full package:type/entry name of the missing id, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps callers from ever getting a binding with empty
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
