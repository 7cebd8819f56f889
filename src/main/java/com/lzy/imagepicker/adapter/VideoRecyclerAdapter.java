/*
 * Shows a list of VideoItem entries in a RecyclerView, one row per entry, and reports taps on a
 * row's thumbnail. setData stores the caller's list by reference and refreshes everything. Each
 * row is inflated at a fixed height from Utils.getImageItemWidth. Binding loads the thumbnail from
 * the video path through ImagePicker's image loader, writes the length as mm:ss, and shows a cover
 * view on clips shorter than 3000 ms. Taps go to the OnVideoItemClick set through
 * setOnVideoItemClick, if there is one.
 */
package com.lzy.imagepicker.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.R;
import com.lzy.imagepicker.bean.VideoItem;
import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.util.Utils;

import java.util.ArrayList;

public class VideoRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until setData is called; getItemCount reports zero rows while it is null.
     */
    private ArrayList<VideoItem> vieoList;
    private LayoutInflater mInflater;
    private Activity activity;
    /**
     * Row height in pixels, computed once in the constructor and applied to every holder as it is
     * created.
     */
    private int mImageSize;
    private ImagePicker imagePicker;
    /**
     * May be null; the click handler checks before calling it.
     */
    private OnVideoItemClick onVideoItemClick;

    public void setOnVideoItemClick(OnVideoItemClick onVideoItemClick) {
        this.onVideoItemClick = onVideoItemClick;
    }

    public VideoRecyclerAdapter(Activity activity) {
        this.mInflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.mImageSize = Utils.getImageItemWidth(activity);
        imagePicker = ImagePicker.getInstance();
    }

    public void setData(ArrayList<VideoItem> vieoList) {
        this.vieoList = vieoList;
        // The whole list is replaced, so every row is rebound rather than notifying single
        // changes.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoViewHolder(mInflater.inflate(R.layout.item_video_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VideoViewHolder) {
            final VideoItem videoItem = vieoList.get(position);
            // A null entry returns early and leaves the recycled holder's views untouched.
            if (videoItem == null) {
                return;
            }
            ImageLoader imageLoader = imagePicker.getImageLoader();
            // The thumbnail is requested from the video file path itself, using whichever
            // ImageLoader ImagePicker holds at bind time.
            imageLoader.displayImage(activity, videoItem.getVideoPath(), ((VideoViewHolder) holder).ivThumb);
            ((VideoViewHolder) holder).mTvDuration.setText(getTime(videoItem.getVideoLengthMS()));

            ((VideoViewHolder) holder).viewCover.setVisibility(View.INVISIBLE);
            // The cover is set INVISIBLE first because holders are recycled and may still show it
            // from an earlier short clip; for example, 2500 ms shows it and 3000 ms does not.
            if (videoItem.getVideoLengthMS() < 3000) {
                ((VideoViewHolder) holder).viewCover.setVisibility((View.VISIBLE));
            }

            ((VideoViewHolder) holder).ivThumb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // videoItem is the final copy captured for this bind, so each tap reports the
                    // entry that was bound, not the current position.
                    if (videoItem != null) {
                        if (onVideoItemClick != null) {
                            onVideoItemClick.onVideoClick(videoItem);
                        }
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return vieoList == null ? 0 : vieoList.size();
    }


    private class VideoViewHolder extends RecyclerView.ViewHolder {
        View viewCover;
        ImageView ivThumb;
        TextView mTvDuration;

        VideoViewHolder(View itemView) {
            super(itemView);
            viewCover = itemView.findViewById(R.id.view_cover);
            ivThumb = (ImageView) itemView.findViewById(R.id.iv_thumb);
            mTvDuration = (TextView) itemView.findViewById(R.id.tv_duration);
            // The row takes the full width and a height of mImageSize pixels.
            itemView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mImageSize));
        }
    }

    /**
     * The length is truncated to whole seconds and the minutes never roll into hours: 125500 ms
     * gives 125 s, so "02:05", and 3723000 ms gives "62:03".
     */
    private String getTime(int videoLengthMS) {
        int videoLength = videoLengthMS / 1000;
        int min = (videoLength) / 60;
        int sec = videoLength % 60;
        return getType(min) + ":" + getType(sec);
    }

    /**
     * Pads values below 10 with one leading zero, so 5 becomes "05" and 42 stays "42".
     */
    private String getType(int i) {
        return i < 10 ? ("0" + i) : (i + "");
    }

    //暴露的接口

    public interface OnVideoItemClick {
        /**
         * Called on the UI thread with the entry whose thumbnail was tapped.
         */
        void onVideoClick(VideoItem videoItem);
    }

}
