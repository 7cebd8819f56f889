/*
 * Binds the item_studyplan_changeyear layout, whose root is a ScrollView holding text views, an
 * image and a ConstraintLayout. rlChangeyear is the root itself. inflate builds the tree and hands
 * it to bind. bind looks up the six child views by ID and either constructs the holder or throws
 * naming the first one missing.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemStudyplanChangeyearBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView changeTvTitle;

  @NonNull
  public final ConstraintLayout clOpenContent;

  @NonNull
  public final ImageView imgPlanTips;

  @NonNull
  public final ScrollView rlChangeyear;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPlanReturn;

  private ItemStudyplanChangeyearBinding(@NonNull ScrollView rootView,
      @NonNull TextView changeTvTitle, @NonNull ConstraintLayout clOpenContent,
      @NonNull ImageView imgPlanTips, @NonNull ScrollView rlChangeyear,
      @NonNull TextView tvContent, @NonNull TextView tvOpen, @NonNull TextView tvPlanReturn) {
    this.rootView = rootView;
    this.changeTvTitle = changeTvTitle;
    this.clOpenContent = clOpenContent;
    this.imgPlanTips = imgPlanTips;
    this.rlChangeyear = rlChangeyear;
    this.tvContent = tvContent;
    this.tvOpen = tvOpen;
    this.tvPlanReturn = tvPlanReturn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyplanChangeyearBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyplanChangeyearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so the returned view is the ScrollView root rather than parent.
    // addView then attaches it on request, and parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_studyplan_changeyear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyplanChangeyearBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.change_tv_title;
      TextView changeTvTitle = rootView.findViewById(id);
      if (changeTvTitle == null) {
        break missingId;
      }

      id = R.id.cl_open_content;
      ConstraintLayout clOpenContent = rootView.findViewById(id);
      if (clOpenContent == null) {
        break missingId;
      }

      id = R.id.img_plan_tips;
      ImageView imgPlanTips = rootView.findViewById(id);
      if (imgPlanTips == null) {
        break missingId;
      }

      // The root is taken as rlChangeyear without an ID lookup. This cast throws
      // ClassCastException if the layout root is not a ScrollView, and that happens after only
      // three lookups have run.
      ScrollView rlChangeyear = (ScrollView) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_plan_return;
      TextView tvPlanReturn = rootView.findViewById(id);
      if (tvPlanReturn == null) {
        break missingId;
      }

      // The root is cast again here. This cannot fail once the earlier ScrollView cast has
      // succeeded.
      return new ItemStudyplanChangeyearBinding((ScrollView) rootView, changeTvTitle,
          clOpenContent, imgPlanTips, rlChangeyear, tvContent, tvOpen, tvPlanReturn);
    }
    // id is the last ID assigned before the break, which may be any of the six looked-up views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
