/*
 * Binds the item_title_label layout, whose root is a ConstraintLayout, to an indicator, a
 * RelativeLayout, a text view and a ViewPager found by id. The inflate overloads create the tree
 * and delegate to bind. bind performs the lookups in declaration order and throws a
 * NullPointerException naming the first missing id. The private root and the public rootview field
 * refer to the same object, so code may use either to reach the root.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ItemTitleLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * This field holds the same object that getRoot returns; it differs from the private field only
   * in letter case.
   */
  @NonNull
  public final ConstraintLayout rootview;

  @NonNull
  public final TextView tvLabelMore1;

  @NonNull
  public final ViewPager viewpager1;

  private ItemTitleLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator magicIndicator1, @NonNull RelativeLayout relativeLayout2,
      @NonNull ConstraintLayout rootview, @NonNull TextView tvLabelMore1,
      @NonNull ViewPager viewpager1) {
    this.rootView = rootView;
    this.magicIndicator1 = magicIndicator1;
    this.relativeLayout2 = relativeLayout2;
    this.rootview = rootview;
    this.tvLabelMore1 = tvLabelMore1;
    this.viewpager1 = viewpager1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attachToRoot stays false; attaching is done
    // separately, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_title_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleLabelBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.magic_indicator1;
      // The cast throws ClassCastException if a view with this id exists but is not a
      // MagicIndicator, which is a different failure from a missing view.
      MagicIndicator magicIndicator1 = (MagicIndicator) rootView.findViewById(id);
      if (magicIndicator1 == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      // The root is taken as rootview without a lookup; the cast requires the root to be a
      // ConstraintLayout.
      ConstraintLayout rootview = (ConstraintLayout) rootView;

      id = R.id.tv_label_more1;
      TextView tvLabelMore1 = (TextView) rootView.findViewById(id);
      if (tvLabelMore1 == null) {
        break missingId;
      }

      id = R.id.viewpager1;
      // This is the last lookup, so a missing viewpager1 is reported only after the first three
      // lookups have succeeded.
      ViewPager viewpager1 = (ViewPager) rootView.findViewById(id);
      if (viewpager1 == null) {
        break missingId;
      }

      return new ItemTitleLabelBinding((ConstraintLayout) rootView, magicIndicator1,
          relativeLayout2, rootview, tvLabelMore1, viewpager1);
    }
    // id is left at the failed lookup; for example, if relativeLayout2 is missing, the message
    // names it, and tv_label_more1 and viewpager1 are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
