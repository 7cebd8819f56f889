/*
 * Wraps one inflated item_story_status_layout view tree and exposes its child views as typed final
 * fields, so callers reach them without their own findViewById calls. Control runs from inflate to
 * bind to the private constructor: inflate builds the tree from the layout resource, bind looks up
 * each child by resource id and stops at the first one absent, and the constructor stores the
 * results. The root and every field are fixed once built, so an instance stays tied to one view
 * tree. A layout missing any looked-up id fails in bind with a NullPointerException naming that
 * id.
 */
package com.prirorio.storyship.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;
import com.prirorio.storyship.wrapviews.StoryDetailProgress;

public final class ItemStoryStatusLayoutBinding implements ViewBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final RelativeLayout rlSharkView;
    /**
     * Not looked up by id: bind fills this with the root view itself, so it is the same object
     * getRoot returns.
     */
    @NonNull
    public final RelativeLayout rlIntroContent;

    @NonNull
    public final ImageView imgStory;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvIntro;

    @NonNull
    public final RelativeLayout rlCenter;
    @NonNull
    public final ImageView img01;
    @NonNull
    public final ImageView img02;
    @NonNull
    public final ImageView imgDownload;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvVip;

    @NonNull
    public final LinearLayout llCartContent;
    @NonNull
    public final RelativeLayout relativeLayoutRight;
    @NonNull
    public final TextView tvBuy;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvBuy2;

    @NonNull
    public final RelativeLayout rlTip;
    @NonNull
    public final RelativeLayout rlDownload;
    @NonNull
    public final StoryDetailProgress progressBar;


    /**
     * Root of the bound tree; bind casts it to RelativeLayout, so a root of another type fails
     * with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Parameters arrive in a fixed positional order that differs from the field declaration order.
     * Several share a type, so swapping two same-typed arguments still compiles but wires the
     * wrong views, and bind must pass them in exactly this order.
     */
    private ItemStoryStatusLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView, @NonNull ImageView img01, @NonNull ImageView img02, @NonNull ImageView imgDownload,
                                         @NonNull ImageView imgStory, @NonNull ImageView ivClose, @NonNull LinearLayout llCartContent,
                                         @NonNull StoryDetailProgress progressBar,@NonNull RelativeLayout relativeLayoutRight, @NonNull RelativeLayout rlCenter,
                                         @NonNull RelativeLayout rlDownload, @NonNull RelativeLayout rlIntroContent, @NonNull RelativeLayout rlSharkView,
                                         @NonNull RelativeLayout rlTip, @NonNull TextView tvBuy, @NonNull TextView tvBuy2, @NonNull TextView tvIntro,
                                         @NonNull TextView tvLogin, @NonNull TextView tvPrice, @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull TextView tvVip) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.img01 = img01;
        this.img02 = img02;
        this.imgDownload = imgDownload;
        this.imgStory = imgStory;
        this.ivClose = ivClose;
        this.llCartContent = llCartContent;
        this.progressBar = progressBar;
        this.relativeLayoutRight = relativeLayoutRight;
        this.rlCenter = rlCenter;
        this.rlDownload = rlDownload;
        this.rlIntroContent = rlIntroContent;
        this.rlSharkView = rlSharkView;
        this.rlTip = rlTip;
        this.tvBuy = tvBuy;
        this.tvBuy2 = tvBuy2;
        this.tvIntro = tvIntro;
        this.tvLogin = tvLogin;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
        this.tvVip = tvVip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no container to build the root's layout params from, and
     * the result is attached nowhere.
     */
    @NonNull
    public static ItemStoryStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStoryStatusLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned view is the layout root itself,
        // which bind needs. Parent still supplies layout params, and attaching is done separately
        // below.
        View view = inflater.inflate(R.layout.item_story_status_layout, parent, false);
        // When attachToParent is true, parent must be non-null, since it is dereferenced here.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Accepts an already-inflated tree, for example one from inflate or a recycled item view.
     * Views are checked in a fixed order and the first missing id wins, so if both img02 and
     * tv_vip are absent the error names img02.
     */
    @NonNull
    public static ItemStoryStatusLayoutBinding bind(@NonNull View rootView) {
        // On a missing view, id holds its resource id for the error below.
        int id;
        // Any failed lookup sets id and breaks out of this block, skipping the return and falling
        // through to the error; the block is left without a break only through the return.
        missingId: {
            CardView cardView = rootView.findViewById(R.id.cardView);
            if (cardView == null) {
                id = R.id.cardView;
                break missingId;
            }
            ImageView img01 = rootView.findViewById(R.id.img01);
            if (img01 == null) {
                id = R.id.img01;
                break missingId;
            }
            ImageView img02 = rootView.findViewById(R.id.img02);
            if (img02 == null) {
                id = R.id.img02;
                break missingId;
            }
            ImageView imgDownload = rootView.findViewById(R.id.img_download);
            if (imgDownload == null) {
                id = R.id.img_download;
                break missingId;
            }
            ImageView imgStory = rootView.findViewById(R.id.img_story);
            if (imgStory == null) {
                id = R.id.img_story;
                break missingId;
            }
            ImageView ivClose = rootView.findViewById(R.id.iv_close);
            if (ivClose == null) {
                id = R.id.iv_close;
                break missingId;
            }
            LinearLayout llCartContent = rootView.findViewById(R.id.llCartContent);
            if (llCartContent == null) {
                id = R.id.llCartContent;
                break missingId;
            }
            StoryDetailProgress progressBar = rootView.findViewById(R.id.progress_bar);
            if (progressBar == null) {
                id = R.id.progress_bar;
                break missingId;
            }
            RelativeLayout relativeLayoutRight = rootView.findViewById(R.id.relativeLayoutRight);
            if (relativeLayoutRight == null) {
                id = R.id.relativeLayoutRight;
                break missingId;
            }
            RelativeLayout rlCenter = rootView.findViewById(R.id.rl_center);
            if (rlCenter == null) {
                id = R.id.rl_center;
                break missingId;
            }
            RelativeLayout rlDownload = rootView.findViewById(R.id.rl_download);
            if (rlDownload == null) {
                id = R.id.rl_download;
                break missingId;
            }
            // The root doubles as rlIntroContent. No lookup is done, so this step cannot fail on a
            // missing id, only on a root that is not a RelativeLayout.
            RelativeLayout rlIntro = (RelativeLayout) rootView;

            RelativeLayout rlSharkView = rootView.findViewById(R.id.rl_shark_view);
            if (rlSharkView == null) {
                id = R.id.rl_shark_view;
                break missingId;
            }
            RelativeLayout rlTip = rootView.findViewById(R.id.rl_tip);
            if (rlTip == null) {
                id = R.id.rl_tip;
                break missingId;
            }
            TextView tvBuy = rootView.findViewById(R.id.tv_buy);
            if (tvBuy == null) {
                id = R.id.tv_buy;
                break missingId;
            }
            TextView tvBuy2 = rootView.findViewById(R.id.tv_buy2);
            if (tvBuy2 == null) {
                id = R.id.tv_buy2;
                break missingId;
            }
            TextView tvIntro = rootView.findViewById(R.id.tv_intro);
            if (tvIntro == null) {
                id = R.id.tv_intro;
                break missingId;
            }
            TextView tvLogin = rootView.findViewById(R.id.tv_login);
            if (tvLogin == null) {
                id = R.id.tv_login;
                break missingId;
            }
            TextView tvPrice = rootView.findViewById(R.id.tv_price);
            if (tvPrice == null) {
                id = R.id.tv_price;
                break missingId;
            }
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                id = R.id.tv_title;
                break missingId;
            }
            TextView tvType = rootView.findViewById(R.id.tv_type);
            if (tvType == null) {
                id = R.id.tv_type;
                break missingId;
            }
            TextView tvVip = rootView.findViewById(R.id.tv_vip);
            if (tvVip == null) {
                id = R.id.tv_vip;
                break missingId;
            }

            // rlIntro appears twice, first as rootView and then in the rlIntroContent slot, so
            // both fields hold the same view.
            return new ItemStoryStatusLayoutBinding(rlIntro, cardView, img01,
                    img02, imgDownload, imgStory, ivClose, llCartContent, progressBar, relativeLayoutRight,
                    rlCenter, rlDownload, rlIntro, rlSharkView, rlTip, tvBuy,
                    tvBuy2, tvIntro, tvLogin, tvPrice, tvTitle, tvType, tvVip);
        }
        // getResourceName turns the numeric id into its package:type/entry name; a missing
        // tv_price, for example, gives a name ending in id/tv_price, which keeps the message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
