/*
 * Binds the item_study_plan_header layout and exposes its children as final fields: mostly text
 * views and images, plus an inner ConstraintLayout and a plain View. inflate builds the tree from
 * the layout and passes its root to bind, which resolves each child by id in a fixed order, stops
 * at the first one absent, and builds the instance through the private constructor. The root must
 * be a ConstraintLayout and is stored both as the private root and as constraintLayoutRoot. A
 * missing child ends in a NullPointerException whose message carries that child's resource name.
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
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemStudyPlanHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested layout found by the constraintLayout id, distinct from the root.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * The same object as the root returned by getRoot, filled by casting rather than by an id
     * lookup.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutRoot;

    @NonNull
    public final ImageView imgMore;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvReadStoryCount;

    @NonNull
    public final TextView tvReadStoryTip;

    @NonNull
    public final TextView tvReadWorldCount;

    @NonNull
    public final TextView tvReadWorldTip;

    @NonNull
    public final TextView tvStudyCount;

    @NonNull
    public final TextView tvStudyCountTip;

    @NonNull
    public final ImageView userHeaderImage;

    /**
     * Typed only as View, so callers get no widget-specific methods without casting it themselves.
     */
    @NonNull
    public final View view;

    /**
     * Positional parameters, many of them TextView. bind must keep this exact order, because
     * swapping two same-typed arguments compiles but binds each field to the wrong view.
     */
    private ItemStudyPlanHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull ConstraintLayout constraintLayoutRoot, @NonNull ImageView imgMore,
            @NonNull TextView tvName, @NonNull TextView tvReadStoryCount,
            @NonNull TextView tvReadStoryTip, @NonNull TextView tvReadWorldCount,
            @NonNull TextView tvReadWorldTip, @NonNull TextView tvStudyCount,
            @NonNull TextView tvStudyCountTip, @NonNull ImageView userHeaderImage,
            @NonNull View view) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.constraintLayoutRoot = constraintLayoutRoot;
        this.imgMore = imgMore;
        this.tvName = tvName;
        this.tvReadStoryCount = tvReadStoryCount;
        this.tvReadStoryTip = tvReadStoryTip;
        this.tvReadWorldCount = tvReadWorldCount;
        this.tvReadWorldTip = tvReadWorldTip;
        this.tvStudyCount = tvStudyCount;
        this.tvStudyCountTip = tvStudyCountTip;
        this.userHeaderImage = userHeaderImage;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStudyPlanHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStudyPlanHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_study_plan_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStudyPlanHeaderBinding bind(@NonNull View rootView) {
        // On a missing view, id holds its resource id for the error below.
        int id;
        // Each failed lookup records its id and breaks here. The only exit without a break is the
        // return, so the code after the block runs only for a missing view.
        missingId: {
            // Checked first, so if this and tv_name are both missing, the error names
            // constraintLayout.
            ConstraintLayout constraintLayout = rootView.findViewById(R.id.constraintLayout);
            if (constraintLayout == null) {
                id = R.id.constraintLayout;
                break missingId;
            }
            // The root needs no lookup and so has no missing-id check. A root that is not a
            // ConstraintLayout throws ClassCastException at this point, after constraintLayout was
            // found.
            ConstraintLayout constraintLayoutRoot = (ConstraintLayout) rootView;

            ImageView imgMore = rootView.findViewById(R.id.imgMore);
            if (imgMore == null) {
                id = R.id.imgMore;
                break missingId;
            }
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                id = R.id.tv_name;
                break missingId;
            }
            TextView tvReadStoryCount = rootView.findViewById(R.id.tv_read_story_count);
            if (tvReadStoryCount == null) {
                id = R.id.tv_read_story_count;
                break missingId;
            }
            TextView tvReadStoryTip = rootView.findViewById(R.id.tv_read_story_tip);
            if (tvReadStoryTip == null) {
                id = R.id.tv_read_story_tip;
                break missingId;
            }
            TextView tvReadWorldCount = rootView.findViewById(R.id.tv_read_world_count);
            if (tvReadWorldCount == null) {
                id = R.id.tv_read_world_count;
                break missingId;
            }
            TextView tvReadWorldTip = rootView.findViewById(R.id.tv_read_world_tip);
            if (tvReadWorldTip == null) {
                id = R.id.tv_read_world_tip;
                break missingId;
            }
            TextView tvStudyCount = rootView.findViewById(R.id.tv_study_count);
            if (tvStudyCount == null) {
                id = R.id.tv_study_count;
                break missingId;
            }
            TextView tvStudyCountTip = rootView.findViewById(R.id.tv_study_count_tip);
            if (tvStudyCountTip == null) {
                id = R.id.tv_study_count_tip;
                break missingId;
            }
            ImageView userHeaderImage = rootView.findViewById(R.id.user_header_image);
            if (userHeaderImage == null) {
                id = R.id.user_header_image;
                break missingId;
            }
            // Last lookup: the error can name view only when every earlier id was present.
            View view = rootView.findViewById(R.id.view);
            if (view == null) {
                id = R.id.view;
                break missingId;
            }
            // constraintLayoutRoot is passed twice, once as the private root and once for the
            // public field of that name.
            return new ItemStudyPlanHeaderBinding(constraintLayoutRoot, constraintLayout,
                    constraintLayoutRoot, imgMore, tvName, tvReadStoryCount, tvReadStoryTip,
                    tvReadWorldCount, tvReadWorldTip, tvStudyCount, tvStudyCountTip, userHeaderImage,
                    view);
        }
        // getResourceName yields the full name, for example one ending in id/tv_study_count, which
        // the message appends.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
