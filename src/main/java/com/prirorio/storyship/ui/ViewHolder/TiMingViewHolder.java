/*
 * Binds one timing option row: it shows the tip text, colours it by whether the option is
 * selected, and reports taps to an OnTiMingItemClickListener with the bound model.
 */
package com.prirorio.storyship.ui.ViewHolder;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.smssdk.gui.R;

import com.prirorio.storyship.base.BaseRecyclerViewHolder;
import com.prirorio.storyship.model.entity.TiMingModel;

public class TiMingViewHolder extends BaseRecyclerViewHolder<TiMingModel> {

    TextView mTvName = (TextView) findView(R.id.tv_name);

    public TiMingViewHolder(ViewGroup viewGroup) {
        super(viewGroup, com.prirorio.storyship.R.layout.item_timing);
    }

    @Override
    public void setData(final TiMingModel data, int position) {
        super.setData(data, position);
        if (data == null) {
            return;
        }

        mTvName.setText(data.getTimingTip());

        // The colour is set for both states on every bind, so a recycled row never keeps an
        // earlier item's selected colour.
        mTvName.setTextColor(Color.parseColor(data.isSelected() ? "#1ec0de" : "#323232"));

        // Each bind installs a new listener that captures this bind's data. The listener field is
        // read at tap time, and taps are dropped while it is null.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tiMingItemClickListener != null) {
                    tiMingItemClickListener.onTimingItemClick(data);
                }
            }
        });
    }

    private OnTiMingItemClickListener tiMingItemClickListener;

    public void setTiMingItemClickListener(OnTiMingItemClickListener tiMingItemClickListener) {
        this.tiMingItemClickListener = tiMingItemClickListener;
    }

    public interface OnTiMingItemClickListener {
        void onTimingItemClick(TiMingModel data);
    }

}
