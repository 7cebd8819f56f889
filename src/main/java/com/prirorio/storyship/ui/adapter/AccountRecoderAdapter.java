/*
 * Supplies AccountRecoderViewHolder rows to a LoadMoreAdapter of AccountRecoder items;
 * OncreateViewHolder ignores the view type and builds the same holder over the given parent for
 * every row.
 */
package com.prirorio.storyship.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.prirorio.storyship.base.BaseRecyclerViewHolder;
import com.prirorio.storyship.base.adapter.LoadMoreAdapter;
import com.prirorio.storyship.model.entity.AccountRecoder;
import com.prirorio.storyship.ui.ViewHolder.AccountRecoderViewHolder;

public class AccountRecoderAdapter extends LoadMoreAdapter<AccountRecoder> {
    public AccountRecoderAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseRecyclerViewHolder OncreateViewHolder(ViewGroup parent, int viewType) {

        return new AccountRecoderViewHolder(parent);
    }
}
