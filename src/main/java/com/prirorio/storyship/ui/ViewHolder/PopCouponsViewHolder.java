/*
 * Binds one coupon row in a popup list, switching between two alternative layouts by coupon type
 * and filling in the coupon name and the expiry date.
 */
package com.prirorio.storyship.ui.ViewHolder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;
import com.prirorio.storyship.base.BaseRecyclerViewHolder;
import com.prirorio.storyship.model.entity.CouponsItem;
import com.prirorio.storyship.utils.DateUtil;

public class PopCouponsViewHolder extends BaseRecyclerViewHolder<CouponsItem> {

    TextView tv_content = ((TextView) findView(R.id.tv_content));
    TextView tv_data = ((TextView) findView(R.id.tv_data));
    TextView tv_coupon_type = ((TextView) findView(R.id.tv_coupon_type));
    TextView tv_price = ((TextView) findView(R.id.tv_price));
    TextView tv_price02 = ((TextView) findView(R.id.tv_price02));

    RelativeLayout relativeLayout_type1 = ((RelativeLayout) findView(R.id.relativeLayout_type1));
    RelativeLayout relativeLayout_type3 = ((RelativeLayout) findView(R.id.relativeLayout_type3));

    /**
     * These captures work only because Java runs field initializers in declaration order right
     * after the super constructor, after the view lookups above. They snapshot each layout's
     * visibility and the two texts so type-2 coupons can restore them on a recycled holder.
     */
    private final int type1DefaultVisibility = relativeLayout_type1.getVisibility();
    private final int type3DefaultVisibility = relativeLayout_type3.getVisibility();
    private final CharSequence contentDefaultText = tv_content.getText();
    private final CharSequence priceDefaultText = tv_price.getText();

    public PopCouponsViewHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.item_pop_coupons);
    }

    @Override
    public void setData(CouponsItem data, int position) {
        super.setData(data, position);
        if (data != null) {
            // Type 1 shows the type-1 layout with its content and the amount divided by 100. Type
            // 2 restores both layouts and the content and price texts to their inflated state.
            // Any other type shows the type-3 layout.
            if (data.getType() == 1) {
                this.relativeLayout_type1.setVisibility(View.VISIBLE);
                this.relativeLayout_type3.setVisibility(View.GONE);
                this.tv_content.setText(data.getContent());
                // The type-3 branch only toggles visibility, so content and price keep whatever an
                // earlier bind of this holder set.
                this.tv_price.setText(data.getAmount() / 100 + "");
            } else if (data.getType() == 2) {
                this.relativeLayout_type1.setVisibility(type1DefaultVisibility);
                this.relativeLayout_type3.setVisibility(type3DefaultVisibility);
                this.tv_content.setText(contentDefaultText);
                this.tv_price.setText(priceDefaultText);
            } else {
                this.relativeLayout_type1.setVisibility(View.GONE);
                this.relativeLayout_type3.setVisibility(View.VISIBLE);
            }
            this.tv_coupon_type.setText(data.getName());
            // getEndTime is parsed as a long, so a null or non-numeric value throws
            // NumberFormatException after the layouts and name are already set.
            this.tv_data.setText("有效期至:" + DateUtil.parseDataFormat(Long.parseLong(data.getEndTime())));
        }
    }

}
