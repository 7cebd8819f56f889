/*
 * Renders one cached or downloading story in the download list and routes taps on it. The static
 * DownloadActivity.currentStatus is shared by every row: when it is 2, the row shows a check box
 * and taps toggle the story's checked flag through ClickListener and the OnItemCheckedListener.
 * Otherwise, a tap pauses or resumes the download if the progress layout is showing, or else opens
 * the story detail screen. Pause and resume both write the new status to the Story and to
 * AppContext.db_download before signalling, and onShowProgress redraws progress without a full
 * rebind.
 */
package com.prirorio.storyship.ui.ViewHolder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;
import com.prirorio.storyship.application.AppContext;
import com.prirorio.storyship.base.BaseRecyclerViewHolder;
import com.prirorio.storyship.model.entity.Story;
import com.prirorio.storyship.service.StoryDownloadService;
import com.prirorio.storyship.ui.activity.DownloadActivity;
import com.prirorio.storyship.utils.ActsUtils;
import com.prirorio.storyship.utils.ImageLoadUtils;
import com.prirorio.storyship.utils.NetWorkUtils;
import com.prirorio.storyship.utils.UserManager;
import com.prirorio.storyship.utils.ViewUtils;
import com.prirorio.storyship.wrapviews.RoundProgressBar;

public class CacheItemViewHolder extends BaseRecyclerViewHolder<Story> {

    ImageView mIvCover = (ImageView) findView(R.id.iv_cover);
    ImageView iv_type = (ImageView) findView(R.id.iv_type);
    View view_shadow = findView(R.id.view_shadow);
    RoundProgressBar mRpBar = (RoundProgressBar) findView(R.id.common_web_rp_bar);
    ImageView img_state = (ImageView) findView(R.id.img_state);
    RelativeLayout rl_progressbar = (RelativeLayout) findView(R.id.rl_progressbar);
    ImageView mIvStatus = (ImageView) findView(R.id.iv_status);
    TextView mTvTitle = (TextView) findView(R.id.tv_title);
    TextView mTvSize = (TextView) findView(R.id.tv_size);
    RelativeLayout mRlContent = (RelativeLayout) findView(R.id.rl_content);
    ImageView mTvFlag = (ImageView) findView(R.id.tv_flag);
    boolean isLoadingStatus;

    public void setLoadingStatus(boolean loadingStatus) {
        isLoadingStatus = loadingStatus;
    }

    public void setDeleteStatus(boolean deleteStatus) {
        isDeleteStatus = deleteStatus;
    }

    boolean isDeleteStatus;

    public CacheItemViewHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.item_cache);
        mRpBar.setCricleProgressColor(getContext().getResources().getColor(R.color._88a4ff));
    }

    @Override
    public void setData(final Story data, final int position) {
        super.setData(data, position);
        if (data == null) {
            return;
        }
        data.setPosition(position);
        ViewUtils.showStoryType(data.getType(), iv_type);
        //加载story状态
        if (DownloadActivity.currentStatus == 2) {
            mIvStatus.setVisibility(View.VISIBLE);
            mIvStatus.setImageResource(data.isChecked() ? R.mipmap.check : R.mipmap.uncheck);
        } else {
            mIvStatus.setVisibility(View.GONE);
        }

        ImageLoadUtils.showDefaultThumImg(getContext(), data.getCover(), mIvCover);

        mTvTitle.setText(data.getName());

        ViewUtils.showDownloadProgress(getContext(), data, data.getProgress(), rl_progressbar, mRpBar, img_state, mTvSize, view_shadow);

        // A new listener replaces the previous item's on every bind and captures this bind's data
        // and position. getContext() is cast to Activity, so the holder must live in an Activity
        // context or the tap throws ClassCastException.
        mRlContent.setOnClickListener(view -> {

            // currentStatus is read again when the tap happens, so a mode change made after
            // binding still steers taps.
            if (DownloadActivity.currentStatus == 2) {
                new ClickListener(data, position).onClick(mRlContent);
            } else {
                if (rl_progressbar.getVisibility() == View.VISIBLE) {
                    img_state.setImageResource(R.mipmap.download_start);
                    mTvSize.setTextColor(getContext().getResources().getColor(R.color._aaaaaa));
                    // The label and colour change at once, without waiting for a progress
                    // callback. downStatus 1 leads to pauseDownLoad and any other value to
                    // startDownLoad, so a story paused earlier (status 4) is restarted with status
                    // 3.
                    if (data.getDownStatus() == 1) {
                        mTvSize.setText("暂停");
                        pauseDownLoad((Activity) getContext(), data);
                    } else {
                        mTvSize.setText("等待");
                        startDownLoad((Activity) getContext(), data);
                    }
                } else {
                    // isFree is forced to 0 when NetWorkUtils reports a data connection. The cache
                    // flag is cleared and the badge hidden immediately rather than on the next
                    // rebind.
                    if (NetWorkUtils.dataConnected(getContext())) {
                        data.setIsFree(0);
                    }
                    UserManager.setCacheFlag(data.getId() + "", false, false);
                    ActsUtils.startStoryDetectAct((Activity) getContext(), data);
                    mTvFlag.setVisibility(View.INVISIBLE);
                }
            }
        });

        // The badge is hidden first on every bind so a recycled row never keeps the previous
        // item's badge. It is shown only when no progress layout is visible and getCacheFlag
        // returns false for this id.
        mTvFlag.setVisibility(View.INVISIBLE);
        if (rl_progressbar.getVisibility() != View.VISIBLE) {//不显示进度条的情况下，读取是否点击过的缓存，如果返回false，说明点击过
            boolean isClick = UserManager.getCacheFlag(data.getId() + "");
            if (!isClick) {
                mTvFlag.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Sets status 4 in memory and in the download table, then broadcasts the pause action carrying
     * the id as a string and the Story itself.
     */
    private void pauseDownLoad(Activity mActivity, Story story) {
        story.setDownStatus(4);
        AppContext.db_download.updateStatus(story.getId() + "", 4);
        Intent intent = new Intent("com.fenghui.download.pausestoryship");
        intent.putExtra("story_id", story.getId() + "");
        intent.putExtra("story_item_flag", story);
        mActivity.sendBroadcast(intent);
    }

    /**
     * Sets status 3 in memory and in the download table, then starts StoryDownloadService with the
     * same two extras the pause broadcast uses.
     */
    private void startDownLoad(Activity mActivity, Story story) {
        story.setDownStatus(3);
        AppContext.db_download.updateStatus(story.getId() + "", 3);
        Intent intent = new Intent(mActivity, StoryDownloadService.class);
        intent.putExtra("story_id", story.getId() + "");
        intent.putExtra("story_item_flag", story);
        mActivity.startService(intent);
    }

    public interface OnItemCheckedListener {
        void onItemChecked(Story story, int position);
    }

    public void setOnItemCheckedListener(OnItemCheckedListener onItemCheckedListener) {
        this.mOnItemCheckedListener = onItemCheckedListener;
    }

    private OnItemCheckedListener mOnItemCheckedListener;

    /**
     * In mode 2, the checked flag flips only when a listener is set, so with no listener the tap
     * does nothing. The other branch opens the detail screen without touching the cache flag or
     * badge.
     */
    class ClickListener implements View.OnClickListener {

        private Story data;
        private int position;

        public ClickListener(Story data, int position) {
            this.data = data;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            if (DownloadActivity.currentStatus == 2) {
                if (mOnItemCheckedListener != null) {
                    //改变状态
                    data.setChecked(!data.isChecked());
                    mOnItemCheckedListener.onItemChecked(data, position);
                }
            } else {
                if (NetWorkUtils.dataConnected(getContext())) {
                    data.setIsFree(0);
                }
                ActsUtils.startStoryDetectAct((Activity) getContext(), data);
            }

        }
    }

    /**
     * Reuses the setData call to ViewUtils.showDownloadProgress, but passes the given progress
     * instead of the Story's stored one.
     */
    @Override
    public void onShowProgress(Story object, int progress) {
        super.onShowProgress(object, progress);
        if (object == null) {
            return;
        }
        ViewUtils.showDownloadProgress(getContext(), object, progress, rl_progressbar, mRpBar, img_state, mTvSize, view_shadow);
    }
}
