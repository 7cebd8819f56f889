/*
 * Holds direct references to the views of the activity_study_plan layout. The object is created
 * either by inflate, which always delegates to bind, or by bind on an existing root. bind checks
 * each required child id in turn and constructs the object only once all of them are found.
 * Otherwise it reports the first missing id by resource name in a NullPointerException. The root
 * view appears twice, as the private rootView returned by getRoot and as the public clRoot.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirorio.storyship.R;

/**
 * Instances exist only through bind, so every field refers to a view that was present when bind
 * ran.
 */
public final class ActivityStudyPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * The same object as rootView rather than a child lookup; it lets callers reach the root as a
   * public field.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCoverFlag;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivStudyPlan;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPageIndex;

  @NonNull
  public final TextView tvRecord;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewPlan;

  private ActivityStudyPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivCover, @NonNull ImageView ivCoverFlag, @NonNull ImageView ivPlay,
      @NonNull ImageView ivPlayIcon, @NonNull ImageView ivRecord, @NonNull ImageView ivStudyPlan,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvPageIndex, @NonNull TextView tvRecord,
      @NonNull View viewPlan) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clRoot = clRoot;
    this.ivCover = ivCover;
    this.ivCoverFlag = ivCoverFlag;
    this.ivPlay = ivPlay;
    this.ivPlayIcon = ivPlayIcon;
    this.ivRecord = ivRecord;
    this.ivStudyPlan = ivStudyPlan;
    this.recyclerView = recyclerView;
    this.tvPageIndex = tvPageIndex;
    this.tvRecord = tvRecord;
    this.viewPlan = viewPlan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new root itself; parent, when given, only
    // supplies layout params, and the actual attach is the addView below.
    View root = inflater.inflate(R.layout.activity_study_plan, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyPlanBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // No break targets this label: a null lookup ends the nested ifs, control falls out of the
    // block, and the throw below reports the id stored last. If iv_record is missing, for
    // instance, the four image lookups before it succeed, id holds R.id.iv_record, and that name
    // goes into the exception.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(R.id.cl_content);
      if (clContent != null) {
        // Taken from the root by cast rather than by findViewById, so no id is recorded for it and
        // this step never ends in the missing-view exception. A root that is not a
        // ConstraintLayout throws ClassCastException instead.
        ConstraintLayout clRoot = (ConstraintLayout) rootView;

        id = R.id.iv_cover_;
        ImageView ivCover = rootView.findViewById(R.id.iv_cover_);
        if (ivCover != null) {
          id = R.id.iv_cover_flag;
          ImageView ivCoverFlag = rootView.findViewById(R.id.iv_cover_flag);
          if (ivCoverFlag != null) {
            id = R.id.iv_play_;
            ImageView ivPlay = rootView.findViewById(R.id.iv_play_);
            if (ivPlay != null) {
              id = R.id.iv_play_icon;
              ImageView ivPlayIcon = rootView.findViewById(R.id.iv_play_icon);
              if (ivPlayIcon != null) {
                id = R.id.iv_record;
                ImageView ivRecord = rootView.findViewById(R.id.iv_record);
                if (ivRecord != null) {
                  id = R.id.iv_study_plan;
                  ImageView ivStudyPlan = rootView.findViewById(R.id.iv_study_plan);
                  if (ivStudyPlan != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
                    if (recyclerView != null) {
                      id = R.id.tv_page_index;
                      TextView tvPageIndex = rootView.findViewById(R.id.tv_page_index);
                      if (tvPageIndex != null) {
                        id = R.id.tv_record;
                        TextView tvRecord = rootView.findViewById(R.id.tv_record);
                        if (tvRecord != null) {
                          id = R.id.view_plan;
                          View viewPlan = rootView.findViewById(R.id.view_plan);
                          if (viewPlan != null) {
                            // rootView and clRoot receive the same object.
                            return new ActivityStudyPlanBinding((ConstraintLayout) rootView, clContent,
                                clRoot, ivCover, ivCoverFlag, ivPlay, ivPlayIcon, ivRecord,
                                ivStudyPlan, recyclerView, tvPageIndex, tvRecord, viewPlan);
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Converts the recorded integer id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
