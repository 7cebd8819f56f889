/*
 * Binds one account record row: the record's intro goes into the title view, its creation time is
 * formatted by DateUtil into the date view, and its amount is passed through
 * StringUtils.formatAmount into the price view.
 */
package com.prirorio.storyship.ui.ViewHolder;

import android.view.ViewGroup;
import android.widget.TextView;

import cn.smssdk.gui.R;

import com.prirorio.storyship.base.BaseRecyclerViewHolder;
import com.prirorio.storyship.model.entity.AccountRecoder;
import com.prirorio.storyship.utils.DateUtil;
import com.prirorio.storyship.utils.StringUtils;

public class AccountRecoderViewHolder extends BaseRecyclerViewHolder<AccountRecoder> {

    TextView mTvTitle = (TextView) findView(R.id.tv_title);
    TextView mTvData = (TextView) findView(com.prirorio.storyship.R.id.tv_data);
    TextView mTvPrice = (TextView) findView(com.prirorio.storyship.R.id.tv_price);

    public AccountRecoderViewHolder(ViewGroup viewGroup) {
        super(viewGroup, com.prirorio.storyship.R.layout.item_account_recoder);
    }

    @Override
    public void setData(AccountRecoder data, int position) {
        super.setData(data, position);
        if (data != null) {
            String title = data.getIntro();
            mTvTitle.setText(title);

            // getCreateTime is parsed as a long before formatting, so a null or non-numeric value
            // throws NumberFormatException here, and the price view is left unset for that bind.
            String createTime = DateUtil.parseDataFormat(Long.parseLong(data.getCreateTime()));
            mTvData.setText(createTime);

            String amount = StringUtils.formatAmount(data.getAmount());
            mTvPrice.setText(amount);
        }
    }
}
