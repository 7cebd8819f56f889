/*
 * Extends the base recycler adapter with a footer that requests the next page. When the footer is
 * bound while more data exists, no load is running and a listener is registered, the adapter marks
 * itself loading and calls the listener. setDatas(list, hasMore) passes the footer to addFooter or
 * removeFooterView, shows or hides it, and starts or stops its animated drawable before handing
 * the list to the base setDatas. The caller must call setLoading(false) once a page arrives, or
 * the footer never asks again.
 */
package com.prirorio.storyship.base.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirorio.storyship.R;

import java.util.List;

public abstract class LoadMoreAdapter<T> extends BaseRecyclerViewAdapter<T> {

    private OnLoadMoreListener mOnLoadMoreListener;
    private View mDefaultFooterView;
    private boolean mHasMore;
    private boolean mLoading;
    private LayoutInflater mInflater;
    private AnimationDrawable animPlay;
    private ImageView ivFoot;
    private TextView tvFoot;

    public interface OnLoadMoreListener {
        public void onLoadMore();
    }

    public LoadMoreAdapter(Context context) {
        super(context);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        init();
    }


    private void init() {
        mDefaultFooterView = mInflater.inflate(R.layout.refresh_footer_loading,
                null);
        mDefaultFooterView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tvFoot = (TextView) mDefaultFooterView.findViewById(R.id.pull_to_load_text);
        ivFoot = (ImageView) mDefaultFooterView.findViewById(R.id.pull_to_load_img);
        ivFoot.setImageResource(R.drawable.refrash_animation);
        // The drawable is kept so setDatas can start and stop it; it starts stopped until a page
        // reports more data.
        animPlay = (AnimationDrawable) ivFoot.getDrawable();
        animPlay.stop();


        itemView = new ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                // Returns the same inflated view on every call, so one footer view instance is
                // shared by every holder created for it.
                return mDefaultFooterView;
            }

            @Override
            public void onBindView(View headerView) {
                if (mHasMore && !mLoading && mOnLoadMoreListener != null) {
                    // Set before calling the listener, so further binds of the footer, for example
                    // while scrolling, do not fire a second request while this one is still
                    // running.
                    mLoading = true;
                    mOnLoadMoreListener.onLoadMore();
                }
            }
        };

    }

    private ItemView itemView;

    public void setDatas(List<T> datas, boolean isHaveMore) {
        mHasMore = isHaveMore;
        if (isHaveMore) {
            addFooter(itemView);
            mDefaultFooterView.setVisibility(View.VISIBLE);
            tvFoot.setText("正在加载中...");
            animPlay.start();

        } else {
            mDefaultFooterView.setVisibility(View.GONE);
            tvFoot.setText("the end ~");
            removeFooterView(itemView);
            animPlay.stop();
        }
        setDatas(datas);
    }

    /**
     * 设置是否加载中
     */
    public void setLoading(boolean isLoading) {
        mLoading = isLoading;
    }

    /**
     * 是否加载中
     */
    public boolean getLoading() {
        return mLoading;
    }

    public boolean isLoading() {
        return mLoading;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

}
