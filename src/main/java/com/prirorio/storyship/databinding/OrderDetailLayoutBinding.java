/*
 * Binds order_detail_layout, a ConstraintLayout holding twenty-three TextViews, an ImageView, a
 * LinearLayout and two plain Views, and hands them out as public fields. inflate builds the tree
 * and passes it to bind. bind casts the root, then resolves twenty-seven children by id in the
 * order the fields are declared. The first child not found ends the search and raises a
 * NullPointerException carrying its resource name, so a partly filled binding is never returned.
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

public final class OrderDetailLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * constraintLayout is the root itself, obtained by a cast in bind, so it and getRoot() are the
     * same view; no child with its own id is searched for it.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView itemDefault;

    /**
     * This is a LinearLayout among TextView fields; the typed assignment in bind casts whatever
     * view has this id, so an element of another class throws ClassCastException.
     */
    @NonNull
    public final LinearLayout tvCodeInfosLl;

    @NonNull
    public final TextView tvCodeInfosTitle;

    /**
     * Typed as a plain View, so any widget class can carry tv_code_infos_title_tips in the layout
     * without the lookup failing on a cast.
     */
    @NonNull
    public final View tvCodeInfosTitleTips;

    @NonNull
    public final TextView tvCoupon;

    @NonNull
    public final TextView tvCouponNum;

    @NonNull
    public final TextView tvCreatetime;

    @NonNull
    public final TextView tvCreatetimeTitle;

    @NonNull
    public final TextView tvExpress;

    @NonNull
    public final TextView tvExpressTitle;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvMaginfo;

    @NonNull
    public final TextView tvMaginfoTitle;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvOrderId;

    @NonNull
    public final TextView tvOrderIdTitle;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvPayTitle;

    @NonNull
    public final TextView tvPaytype;

    @NonNull
    public final TextView tvPaytypeTitle;

    @NonNull
    public final TextView tvStar;

    @NonNull
    public final TextView tvStarNum;

    @NonNull
    public final TextView txtMoney;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtTotalMoney;

    @NonNull
    public final TextView txtTotalMoneyTip;

    /**
     * Also a plain View, so its lookup only checks that the id is present.
     */
    @NonNull
    public final View viewTopBg;

    private OrderDetailLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout, @NonNull ImageView itemDefault,
            @NonNull LinearLayout tvCodeInfosLl, @NonNull TextView tvCodeInfosTitle,
            @NonNull View tvCodeInfosTitleTips, @NonNull TextView tvCoupon,
            @NonNull TextView tvCouponNum, @NonNull TextView tvCreatetime,
            @NonNull TextView tvCreatetimeTitle, @NonNull TextView tvExpress,
            @NonNull TextView tvExpressTitle, @NonNull TextView tvInfo, @NonNull TextView tvMaginfo,
            @NonNull TextView tvMaginfoTitle, @NonNull TextView tvNum, @NonNull TextView tvOrderId,
            @NonNull TextView tvOrderIdTitle, @NonNull TextView tvPay,
            @NonNull TextView tvPayTitle, @NonNull TextView tvPaytype,
            @NonNull TextView tvPaytypeTitle, @NonNull TextView tvStar,
            @NonNull TextView tvStarNum, @NonNull TextView txtMoney, @NonNull TextView txtName,
            @NonNull TextView txtTotalMoney, @NonNull TextView txtTotalMoneyTip,
            @NonNull View viewTopBg) {
        // All fields are final and assigned once, so a binding always reflects the views found at
        // bind time; views added or replaced in the tree later are not picked up.
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.itemDefault = itemDefault;
        this.tvCodeInfosLl = tvCodeInfosLl;
        this.tvCodeInfosTitle = tvCodeInfosTitle;
        this.tvCodeInfosTitleTips = tvCodeInfosTitleTips;
        this.tvCoupon = tvCoupon;
        this.tvCouponNum = tvCouponNum;
        this.tvCreatetime = tvCreatetime;
        this.tvCreatetimeTitle = tvCreatetimeTitle;
        this.tvExpress = tvExpress;
        this.tvExpressTitle = tvExpressTitle;
        this.tvInfo = tvInfo;
        this.tvMaginfo = tvMaginfo;
        this.tvMaginfoTitle = tvMaginfoTitle;
        this.tvNum = tvNum;
        this.tvOrderId = tvOrderId;
        this.tvOrderIdTitle = tvOrderIdTitle;
        this.tvPay = tvPay;
        this.tvPayTitle = tvPayTitle;
        this.tvPaytype = tvPaytype;
        this.tvPaytypeTitle = tvPaytypeTitle;
        this.tvStar = tvStar;
        this.tvStarNum = tvStarNum;
        this.txtMoney = txtMoney;
        this.txtName = txtName;
        this.txtTotalMoney = txtTotalMoney;
        this.txtTotalMoneyTip = txtTotalMoneyTip;
        this.viewTopBg = viewTopBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes in the XML are not turned into layout
        // params; the caller has to attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, even when a parent is given, because attaching is done by
        // addView below; that step needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.order_detail_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A freshly inflated root goes through the same checks as a view passed to bind directly.
        return bind(root);
    }

    @NonNull
    public static OrderDetailLayoutBinding bind(@NonNull View rootView) {
        // When a required view is missing, id holds the id named in the exception.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

        // The root cast above has already run, so a root that is not a ConstraintLayout throws
        // ClassCastException before any id is looked up.
        int id;
        missingId: {
            // Each child is searched among the root and its descendants. An element with the right
            // id but a different widget class fails with ClassCastException at the typed
            // assignment, before the null check is reached.
            id = R.id.item_default;
            ImageView itemDefault = rootView.findViewById(id);
            if (itemDefault == null) {
                break missingId;
            }

            id = R.id.tv_code_infos_ll;
            LinearLayout tvCodeInfosLl = rootView.findViewById(id);
            if (tvCodeInfosLl == null) {
                break missingId;
            }

            id = R.id.tv_code_infos_title;
            TextView tvCodeInfosTitle = rootView.findViewById(id);
            if (tvCodeInfosTitle == null) {
                break missingId;
            }

            id = R.id.tv_code_infos_title_tips;
            View tvCodeInfosTitleTips = rootView.findViewById(id);
            if (tvCodeInfosTitleTips == null) {
                break missingId;
            }

            id = R.id.tv_coupon;
            TextView tvCoupon = rootView.findViewById(id);
            if (tvCoupon == null) {
                break missingId;
            }

            // Each lookup is a fresh search of the view tree with no caching, so bind costs one
            // descent per field; keeping the returned binding avoids repeating that work.
            id = R.id.tv_coupon_num;
            TextView tvCouponNum = rootView.findViewById(id);
            if (tvCouponNum == null) {
                break missingId;
            }

            id = R.id.tv_createtime;
            TextView tvCreatetime = rootView.findViewById(id);
            if (tvCreatetime == null) {
                break missingId;
            }

            id = R.id.tv_createtime_title;
            TextView tvCreatetimeTitle = rootView.findViewById(id);
            if (tvCreatetimeTitle == null) {
                break missingId;
            }

            id = R.id.tv_express;
            TextView tvExpress = rootView.findViewById(id);
            if (tvExpress == null) {
                break missingId;
            }

            id = R.id.tv_express_title;
            TextView tvExpressTitle = rootView.findViewById(id);
            if (tvExpressTitle == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = rootView.findViewById(id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_maginfo;
            TextView tvMaginfo = rootView.findViewById(id);
            if (tvMaginfo == null) {
                break missingId;
            }

            id = R.id.tv_maginfo_title;
            TextView tvMaginfoTitle = rootView.findViewById(id);
            if (tvMaginfoTitle == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            // The order of checks decides the message: if tv_order_id and txt_name were both
            // absent, only tv_order_id would be named, because the block is left at the first
            // miss.
            id = R.id.tv_order_id;
            TextView tvOrderId = rootView.findViewById(id);
            if (tvOrderId == null) {
                break missingId;
            }

            id = R.id.tv_order_id_title;
            TextView tvOrderIdTitle = rootView.findViewById(id);
            if (tvOrderIdTitle == null) {
                break missingId;
            }

            id = R.id.tv_pay;
            TextView tvPay = rootView.findViewById(id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tv_pay_title;
            TextView tvPayTitle = rootView.findViewById(id);
            if (tvPayTitle == null) {
                break missingId;
            }

            id = R.id.tv_paytype;
            TextView tvPaytype = rootView.findViewById(id);
            if (tvPaytype == null) {
                break missingId;
            }

            id = R.id.tv_paytype_title;
            TextView tvPaytypeTitle = rootView.findViewById(id);
            if (tvPaytypeTitle == null) {
                break missingId;
            }

            id = R.id.tv_star;
            TextView tvStar = rootView.findViewById(id);
            if (tvStar == null) {
                break missingId;
            }

            id = R.id.tv_star_num;
            TextView tvStarNum = rootView.findViewById(id);
            if (tvStarNum == null) {
                break missingId;
            }

            id = R.id.txt_money;
            TextView txtMoney = rootView.findViewById(id);
            if (txtMoney == null) {
                break missingId;
            }

            id = R.id.txt_name;
            TextView txtName = rootView.findViewById(id);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.txt_total_money;
            TextView txtTotalMoney = rootView.findViewById(id);
            if (txtTotalMoney == null) {
                break missingId;
            }

            id = R.id.txt_total_money_tip;
            TextView txtTotalMoneyTip = rootView.findViewById(id);
            if (txtTotalMoneyTip == null) {
                break missingId;
            }

            // viewTopBg is the last check, so reaching the return below means all twenty-seven
            // lookups succeeded.
            id = R.id.viewTopBg;
            View viewTopBg = rootView.findViewById(id);
            if (viewTopBg == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order exactly. Since most of them
            // are TextViews, swapping two would still compile but wire the wrong views to the
            // fields.
            return new OrderDetailLayoutBinding((ConstraintLayout) rootView, constraintLayout,
                    itemDefault, tvCodeInfosLl, tvCodeInfosTitle, tvCodeInfosTitleTips, tvCoupon,
                    tvCouponNum, tvCreatetime, tvCreatetimeTitle, tvExpress, tvExpressTitle, tvInfo,
                    tvMaginfo, tvMaginfoTitle, tvNum, tvOrderId, tvOrderIdTitle, tvPay, tvPayTitle,
                    tvPaytype, tvPaytypeTitle, tvStar, tvStarNum, txtMoney, txtName, txtTotalMoney,
                    txtTotalMoneyTip, viewTopBg);
        }
        // Reached only through break, with id left at the failed lookup. getResourceName turns it
        // into the package:type/name form, so a missing tv_coupon yields a message ending in
        // id/tv_coupon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
