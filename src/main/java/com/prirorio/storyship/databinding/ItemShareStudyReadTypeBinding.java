/*
 * Holds typed references to the views of the item_share_study_read_type layout: a RelativeLayout
 * root whose subtree carries a title, a view with the ID relativeLayout, and ten pairs of
 * group-number and group-type text views. Both inflate methods create the layout and then pass it
 * to bind, and callers that already have an inflated view can call bind directly. bind looks up
 * every child by ID and throws at the first one it cannot find. Every field is final and set once
 * in the private constructor, so a new set of views needs a new bind call.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing this
 * concrete layout class.
 */
public final class ItemShareStudyReadTypeBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the view handed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by the ID relativeLayout, separately from the root field.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Each numbered field pairs by suffix with the tvGroupType field of the same suffix; the
   * suffixes run 1 to 10 but are declared in text order, so 10 comes straight after 1.
   */
  @NonNull
  public final TextView tvGroupNum1;

  @NonNull
  public final TextView tvGroupNum10;

  @NonNull
  public final TextView tvGroupNum2;

  @NonNull
  public final TextView tvGroupNum3;

  @NonNull
  public final TextView tvGroupNum4;

  @NonNull
  public final TextView tvGroupNum5;

  @NonNull
  public final TextView tvGroupNum6;

  @NonNull
  public final TextView tvGroupNum7;

  @NonNull
  public final TextView tvGroupNum8;

  @NonNull
  public final TextView tvGroupNum9;

  @NonNull
  public final TextView tvGroupType1;

  @NonNull
  public final TextView tvGroupType10;

  @NonNull
  public final TextView tvGroupType2;

  @NonNull
  public final TextView tvGroupType3;

  @NonNull
  public final TextView tvGroupType4;

  @NonNull
  public final TextView tvGroupType5;

  @NonNull
  public final TextView tvGroupType6;

  @NonNull
  public final TextView tvGroupType7;

  @NonNull
  public final TextView tvGroupType8;

  @NonNull
  public final TextView tvGroupType9;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances come only from bind, which has already null-checked every argument; the
   * parameter order must match the argument order of the call in bind.
   */
  private ItemShareStudyReadTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView tvGroupNum1,
      @NonNull TextView tvGroupNum10, @NonNull TextView tvGroupNum2, @NonNull TextView tvGroupNum3,
      @NonNull TextView tvGroupNum4, @NonNull TextView tvGroupNum5, @NonNull TextView tvGroupNum6,
      @NonNull TextView tvGroupNum7, @NonNull TextView tvGroupNum8, @NonNull TextView tvGroupNum9,
      @NonNull TextView tvGroupType1, @NonNull TextView tvGroupType10,
      @NonNull TextView tvGroupType2, @NonNull TextView tvGroupType3,
      @NonNull TextView tvGroupType4, @NonNull TextView tvGroupType5,
      @NonNull TextView tvGroupType6, @NonNull TextView tvGroupType7,
      @NonNull TextView tvGroupType8, @NonNull TextView tvGroupType9, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.tvGroupNum1 = tvGroupNum1;
    this.tvGroupNum10 = tvGroupNum10;
    this.tvGroupNum2 = tvGroupNum2;
    this.tvGroupNum3 = tvGroupNum3;
    this.tvGroupNum4 = tvGroupNum4;
    this.tvGroupNum5 = tvGroupNum5;
    this.tvGroupNum6 = tvGroupNum6;
    this.tvGroupNum7 = tvGroupNum7;
    this.tvGroupNum8 = tvGroupNum8;
    this.tvGroupNum9 = tvGroupNum9;
    this.tvGroupType1 = tvGroupType1;
    this.tvGroupType10 = tvGroupType10;
    this.tvGroupType2 = tvGroupType2;
    this.tvGroupType3 = tvGroupType3;
    this.tvGroupType4 = tvGroupType4;
    this.tvGroupType5 = tvGroupType5;
    this.tvGroupType6 = tvGroupType6;
    this.tvGroupType7 = tvGroupType7;
    this.tvGroupType8 = tvGroupType8;
    this.tvGroupType9 = tvGroupType9;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ItemShareStudyReadTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareStudyReadTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always passing false lets the inflater build layout params for the root
    // from parent and leaves attaching to the next step.
    View root = inflater.inflate(R.layout.item_share_study_read_type, parent, false);
    // Because attaching happens here and not in the inflater, a true flag needs a non-null parent;
    // with null parent, addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root may already
    // sit in parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all 22 required IDs; the root must also be a
   * RelativeLayout, or the cast in the constructor call throws ClassCastException after every
   * lookup has passed.
   */
  @NonNull
  public static ItemShareStudyReadTypeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its ID.
    int id;
    // Java's definite-assignment rules allow reading id after this block, because every break is
    // preceded by an assignment and the only other exit is the return.
    missingId: {
      RelativeLayout relativeLayout = rootView.findViewById(R.id.relativeLayout);
      if (relativeLayout == null) {
        id = R.id.relativeLayout;
        break missingId;
      }
      // Lookup order decides which ID is reported when several are absent: if both tv_group_num1
      // and tv_title are missing, the message names tv_group_num1 because it is checked first.
      TextView tvGroupNum1 = rootView.findViewById(R.id.tv_group_num1);
      if (tvGroupNum1 == null) {
        id = R.id.tv_group_num1;
        break missingId;
      }
      // tv_group_num10 is checked right after tv_group_num1, following the text order of the
      // names, not numeric order.
      TextView tvGroupNum10 = rootView.findViewById(R.id.tv_group_num10);
      if (tvGroupNum10 == null) {
        id = R.id.tv_group_num10;
        break missingId;
      }
      TextView tvGroupNum2 = rootView.findViewById(R.id.tv_group_num2);
      if (tvGroupNum2 == null) {
        id = R.id.tv_group_num2;
        break missingId;
      }
      TextView tvGroupNum3 = rootView.findViewById(R.id.tv_group_num3);
      if (tvGroupNum3 == null) {
        id = R.id.tv_group_num3;
        break missingId;
      }
      TextView tvGroupNum4 = rootView.findViewById(R.id.tv_group_num4);
      if (tvGroupNum4 == null) {
        id = R.id.tv_group_num4;
        break missingId;
      }
      TextView tvGroupNum5 = rootView.findViewById(R.id.tv_group_num5);
      if (tvGroupNum5 == null) {
        id = R.id.tv_group_num5;
        break missingId;
      }
      TextView tvGroupNum6 = rootView.findViewById(R.id.tv_group_num6);
      if (tvGroupNum6 == null) {
        id = R.id.tv_group_num6;
        break missingId;
      }
      TextView tvGroupNum7 = rootView.findViewById(R.id.tv_group_num7);
      if (tvGroupNum7 == null) {
        id = R.id.tv_group_num7;
        break missingId;
      }
      TextView tvGroupNum8 = rootView.findViewById(R.id.tv_group_num8);
      if (tvGroupNum8 == null) {
        id = R.id.tv_group_num8;
        break missingId;
      }
      TextView tvGroupNum9 = rootView.findViewById(R.id.tv_group_num9);
      if (tvGroupNum9 == null) {
        id = R.id.tv_group_num9;
        break missingId;
      }
      TextView tvGroupType1 = rootView.findViewById(R.id.tv_group_type1);
      if (tvGroupType1 == null) {
        id = R.id.tv_group_type1;
        break missingId;
      }
      TextView tvGroupType10 = rootView.findViewById(R.id.tv_group_type10);
      if (tvGroupType10 == null) {
        id = R.id.tv_group_type10;
        break missingId;
      }
      TextView tvGroupType2 = rootView.findViewById(R.id.tv_group_type2);
      if (tvGroupType2 == null) {
        id = R.id.tv_group_type2;
        break missingId;
      }
      TextView tvGroupType3 = rootView.findViewById(R.id.tv_group_type3);
      if (tvGroupType3 == null) {
        id = R.id.tv_group_type3;
        break missingId;
      }
      TextView tvGroupType4 = rootView.findViewById(R.id.tv_group_type4);
      if (tvGroupType4 == null) {
        id = R.id.tv_group_type4;
        break missingId;
      }
      TextView tvGroupType5 = rootView.findViewById(R.id.tv_group_type5);
      if (tvGroupType5 == null) {
        id = R.id.tv_group_type5;
        break missingId;
      }
      TextView tvGroupType6 = rootView.findViewById(R.id.tv_group_type6);
      if (tvGroupType6 == null) {
        id = R.id.tv_group_type6;
        break missingId;
      }
      TextView tvGroupType7 = rootView.findViewById(R.id.tv_group_type7);
      if (tvGroupType7 == null) {
        id = R.id.tv_group_type7;
        break missingId;
      }
      TextView tvGroupType8 = rootView.findViewById(R.id.tv_group_type8);
      if (tvGroupType8 == null) {
        id = R.id.tv_group_type8;
        break missingId;
      }
      TextView tvGroupType9 = rootView.findViewById(R.id.tv_group_type9);
      if (tvGroupType9 == null) {
        id = R.id.tv_group_type9;
        break missingId;
      }
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      // Reached only when all 22 lookups returned non-null; the root cast is the last step that
      // can fail.
      return new ItemShareStudyReadTypeBinding((RelativeLayout) rootView, relativeLayout,
          tvGroupNum1, tvGroupNum10, tvGroupNum2, tvGroupNum3, tvGroupNum4, tvGroupNum5,
          tvGroupNum6, tvGroupNum7, tvGroupNum8, tvGroupNum9, tvGroupType1, tvGroupType10,
          tvGroupType2, tvGroupType3, tvGroupType4, tvGroupType5, tvGroupType6, tvGroupType7,
          tvGroupType8, tvGroupType9, tvTitle);
    }
    // getResourceName turns the integer ID into its full resource name, so the message shows a
    // readable package:type/name form instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null makes a layout without a required view fail at bind
    // time rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
