/*
 * Binds one play-list row with a story's cover and name, marks the playing story with a flag icon
 * and a highlighted name colour, and forwards taps on the row or its delete icon to a
 * PlayListItemClickListener.
 */
package com.prirorio.storyship.ui.ViewHolder;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.smssdk.gui.R;

import com.prirorio.storyship.base.BaseRecyclerViewHolder;
import com.prirorio.storyship.model.entity.Story;
import com.prirorio.storyship.utils.ImageLoadUtils;

public class PlayListViewHolder extends BaseRecyclerViewHolder<Story> {

    public PlayListViewHolder(ViewGroup viewGroup) {
        super(viewGroup, com.prirorio.storyship.R.layout.item_play_list);
    }

    ImageView mIvCover = (ImageView) findView(com.prirorio.storyship.R.id.iv_cover);
    TextView mTvName = (TextView) findView(R.id.tv_name);
    ImageView mIvPlayingFlag = (ImageView) findView(com.prirorio.storyship.R.id.iv_playing_flag);
    ImageView mIvDelete = (ImageView) findView(com.prirorio.storyship.R.id.iv_delete);

    private PlayListItemClickListener listItemClickListener;

    @Override
    public void setData(final Story data, int position) {
        super.setData(data, position);
        if (data == null) {
            return;
        }

        //封面
        ImageLoadUtils.showDefaultThumImg(getContext(), data.getCover(), mIvCover);
        //剧名
        mTvName.setText(data.getName());
        //是否正在播放此数据
        mIvPlayingFlag.setVisibility(data.isPlaying() ? View.VISIBLE : View.GONE);
        //是否隐藏删除按钮
        mIvDelete.setVisibility(data.isHideDeleteBtn() ? View.INVISIBLE : View.VISIBLE);

        // The name colour follows isPlaying like the flag icon, and both are set on every bind so
        // a recycled row drops its earlier state. The delete icon uses INVISIBLE rather than GONE,
        // so it keeps its layout space.
        mTvName.setTextColor(Color.parseColor(data.isPlaying() ? "#8da7fc" : "#323232"));

        //条目的点击
        itemView.setOnClickListener(view -> {
            // The listener field is read when the tap happens, not when setData runs, so a
            // listener set after binding still gets taps. While it is null, taps are ignored.
            if (listItemClickListener != null) {
                listItemClickListener.onPlayListItemClick(data);
            }
        });
        //删除点击
        mIvDelete.setOnClickListener(view -> {
            if (listItemClickListener != null) {
                listItemClickListener.onPlayListDeleteClick(data);
            }
        });
    }


    /**
     * Only one listener is held; a later call replaces the earlier one for both row and delete
     * taps.
     */
    public void setPlayListItemClickListener(PlayListItemClickListener listener) {
        this.listItemClickListener = listener;
    }

    public interface PlayListItemClickListener {
        void onPlayListItemClick(Story data);

        void onPlayListDeleteClick(Story data);
    }
}
