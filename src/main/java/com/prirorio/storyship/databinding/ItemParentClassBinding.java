/*
 * Holds direct references to the views of the item_parent_class layout, so callers do not repeat
 * view lookups. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * each required child by ID and stores them, with the root, in one object whose fields never
 * change. bind casts the root to ConstraintLayout and throws as soon as any one of the five child
 * IDs is absent.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

public final class ItemParentClassBinding implements ViewBinding {
    /**
     * Private so that callers reach it only through getRoot, which narrows the ViewBinding return
     * type to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final LinearLayout llLabelContent;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceTip;

    @NonNull
    public final TextView tvTitle;

    private ItemParentClassBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
            @NonNull LinearLayout llLabelContent, @NonNull TextView tvPrice,
            @NonNull TextView tvPriceTip, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.llLabelContent = llLabelContent;
        this.tvPrice = tvPrice;
        this.tvPriceTip = tvPriceTip;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemParentClassBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not turned into layout params for any
        // container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemParentClassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so that layout params are built for it. Attach stays false so
        // that inflate returns the layout's own root rather than the parent, which is the root
        // bind expects.
        View root = inflater.inflate(R.layout.item_parent_class, parent, false);
        // parent is nullable, so passing true with a null parent fails with NullPointerException
        // on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemParentClassBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step writes its ID into id before the lookup, so a break leaves id naming the first
        // missing view. The order is iv_cover, ll_label_content, tv_price, tv_price_tip, tv_title,
        // so if the first two are present and tv_price is absent, the error names tv_price.
        missingId: {
            id = R.id.iv_cover;
            ImageView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.ll_label_content;
            LinearLayout llLabelContent = rootView.findViewById(id);
            if (llLabelContent == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_tip;
            TextView tvPriceTip = rootView.findViewById(id);
            if (tvPriceTip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed. The cast throws ClassCastException if
            // the view given to bind is not a ConstraintLayout.
            return new ItemParentClassBinding((ConstraintLayout) rootView, ivCover, llLabelContent,
                    tvPrice, tvPriceTip, tvTitle);
        }
        // getResourceName turns the numeric ID into its readable resource name, so the message
        // shows which view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
