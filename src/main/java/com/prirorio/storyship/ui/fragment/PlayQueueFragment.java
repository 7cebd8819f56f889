/*
 * Shows the current play queue as a dialog sized for phone or tablet, with a play-mode icon, a
 * clear-all action and per-item play and delete callbacks. initData builds the list and creates
 * the presenter. Then the presenter drives the view through notifyCurrentStatus,
 * notifyCurrnetStory and notifyPlayingMode, each of which refreshes the adapter or icon. playList
 * is the list fetched from the presenter; it is handed to the adapter on each refresh and edited
 * in place by the item callbacks. Removing every entry broadcasts a player shutdown and finishes
 * the host activity.
 */
package com.prirorio.storyship.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;
import com.prirorio.storyship.application.AppContext;
import com.prirorio.storyship.base.fragment.BaseDialogFragment;
import com.prirorio.storyship.model.entity.Story;
import com.prirorio.storyship.presenter.MusicPlayerPresenter;
import com.prirorio.storyship.presenter.contract.MusicPlayerContract;
import com.prirorio.storyship.ui.ViewHolder.PlayListViewHolder;
import com.prirorio.storyship.ui.adapter.PlayListAdapter;
import com.prirorio.storyship.utils.DialogUtils;
import com.prirorio.storyship.utils.PhoneManager;
import com.prirorio.storyship.utils.ToastUtils;
import com.prirorio.storyship.utils.UserManager;
import com.prirorio.storyship.utils.ViewUtils;

import java.util.List;

/**
 * 播放记录
 */
public class PlayQueueFragment extends BaseDialogFragment implements MusicPlayerContract.MusicPlayerPlayQueueView {

    /**
     * Package-private so the view binder can assign these three fields; they are null after
     * unbind.
     */
    RecyclerView recyclerView;
    ImageView mIvPlayingMode;
    TextView mTvClearAll;

    private MusicPlayerPresenter musicPlayerPresenter;

    private LinearLayoutManager linearLayoutManager;
    private PlayListAdapter adapter;

    /**
     * 播放数据
     */
    private List<Story> playList;


    /**
     * Holds the last clear-all confirmation so a new one can dismiss any earlier dialog first.
     */
    private Dialog tipDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_queue;
    }

    @Override
    protected void initData() {

        // The recycler view must be set up before the presenter exists, since presenter callbacks
        // call refreshPlayData, which uses the adapter.
        initRecyclerView();

        musicPlayerPresenter = new MusicPlayerPresenter(mActivity, this, null, null);

        // Shows the stored mode at once rather than waiting for the presenter to report it.
        refreshModeStatus(UserManager.getPlayerModeStatus());
    }

    @Override
    public void onResume() {
        super.onResume();

        // On a tablet the dialog is anchored bottom-right, raised 100 dp, with a fixed 446 by 536
        // dp size. On a phone it spans the full width and 70% of the screen height; for example,
        // 1920 px gives a 1344 px dialog.
        if (PhoneManager.isPad(mActivity)) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
            lp.x = 0;
            lp.y = ViewUtils.dip2px(mActivity, 100.0f);
            lp.width = ViewUtils.dip2px(mActivity, 446.0f);
            lp.height = ViewUtils.dip2px(mActivity, 536.0f);
            window.setAttributes(lp);
        } else {
            double height = mContext.getResources().getDisplayMetrics().heightPixels;
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (height * 0.7));
        }

        getDialog().setCanceledOnTouchOutside(true);
    }

    /**
     * On phones the list height is 70% of the screen height minus 110 dp, leaving room for the
     * header and footer inside the 70% dialog set in onResume.
     */
    private void initRecyclerView() {

        //只有手机中才是 70%
        if (!PhoneManager.isPad(mActivity)) {
            double height = mContext.getResources().getDisplayMetrics().heightPixels;
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                    recyclerView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = (int) (height * 0.7) - ViewUtils.dip2px(mContext, 110f);
            recyclerView.setLayoutParams(layoutParams);
        }

        linearLayoutManager = new LinearLayoutManager(mActivity);
        adapter = new PlayListAdapter(mActivity);
        adapter.setListItemClickListener(listItemClickListener);

        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    public void onClickListener(View view) {

        // Handles the three controls wired by the view binder.
        switch (view.getId()) {
            case R.id.playlist_clear_all:

                if (tipDialog != null) {
                    tipDialog.dismiss();
                }

                tipDialog = DialogUtils.tipsAndSureDialog(mActivity,
                        getResources().getString(R.string.clear_play_recoder),
                        "确认",
                        sureView -> {
                            tipDialog.dismiss();
                            clearAllList();
                        });

                break;
            case R.id.iv_playmode:
                if (musicPlayerPresenter != null) {
                    // Only asks the presenter to switch mode; the icon itself changes through
                    // notifyPlayingMode.
                    musicPlayerPresenter.swithchPlayingMode(0);
                }
                break;
            case R.id.tv_close:
                dismiss();
                break;
        }
    }

    @Override
    public void notifyCurrentStatus() {
        // Reloads playList from the presenter, scrolls to the presenter's current position unless
        // it is -1, and pushes the list to the adapter. It then asks the presenter for the current
        // story.
        getCurrentPlayList();

        int position = getCurrentPosition();
        if (position != -1) {
            recyclerView.scrollToPosition(position);
        }

        refreshPlayData();

        if (musicPlayerPresenter != null) {
            musicPlayerPresenter.onGetCurrentStory();
        }
    }

    @Override
    public void notifyCurrnetStory(Story currentStory) {
        // Updates the playing flags on the calling thread, then posts only the adapter refresh to
        // the UI thread.
        recoverData(currentStory);

        mActivity.runOnUiThread(() -> {

            refreshPlayData();
        });
    }

    @Override
    public void notifyPlayingMode(int status) {
        //切换播放的历史纪录

        if (null == mActivity) {
            return;
        }

        // Rechecks the activity and the icon on the UI thread, because the fragment may have been
        // unbound or the activity finished by the time the post runs.
        mActivity.runOnUiThread(() -> {
            if (mActivity != null && !mActivity.isFinishing() && mIvPlayingMode != null) {
                refreshModeStatus(status);
            }

        });


    }

    private void refreshModeStatus(int status) {

        // Mode 1 shows the cycle icon, 2 the random icon and 3 the single-cycle icon; any other
        // value leaves the icon unchanged.
        switch (status) {

            case 1:
                mIvPlayingMode.setImageResource(R.mipmap.queue_cycle);
                break;
            case 2:
                mIvPlayingMode.setImageResource(R.mipmap.queue_random);
                break;
            case 3:
                mIvPlayingMode.setImageResource(R.mipmap.queue_single_cycle);
                break;
        }
    }

    /**
     * 清楚所有历史记录
     */
    private void clearAllList() {

        // Deletes the stored records of every non-null story but does not change playList itself.
        // It then stops the player and finishes the host activity.
        if (playList == null || playList.size() == 0) {
            return;
        }

        for (int i = playList.size() - 1; i >= 0; i--) {
            Story story = playList.get(i);
            if (story != null) {
                deletePlayRecoder(story);
            }
        }

        closePlayer();
        mActivity.finish();
    }

    private void recoverData(Story currentStory) {

        if (playList == null || playList.size() == 0) {
            return;
        }

        //取消上一个播放状态
        for (Story story : playList) {
            if (story == null) {
                continue;
            }
            if (story.isPlaying()) {
                story.setPlaying(false);
                break;
            }
        }

        // indexOf matches by equals, so the presenter's story need not be the same instance as the
        // list entry; if no entry matches, nothing is marked playing.
        int newPosition = playList.indexOf(currentStory);

        if (-1 == newPosition) {
            return;
        }

        playList.get(newPosition).setPlaying(true);
    }


    private void getCurrentPlayList() {

        if (musicPlayerPresenter != null) {
            playList = musicPlayerPresenter.getCurrentPlayList();
            notifyClearAllStatus();
        }
    }

    private void notifyClearAllStatus() {

        // Only ever shows the clear-all label, and only when the list's first entry is non-null;
        // it never hides it.
        if (playList == null || playList.size() == 0 || mTvClearAll == null) {
            return;
        }

        Story story = playList.get(0);

        if (story == null) {
            return;
        }

        mTvClearAll.setVisibility(View.VISIBLE);
    }

    private int getCurrentPosition() {

        if (musicPlayerPresenter != null) {
            return musicPlayerPresenter.getCurrentPosition();
        }

        // Returns 0 without a presenter, so the list then scrolls to the top instead of skipping
        // the scroll as it does for -1.
        return 0;
    }

    /**
     * 数据改变，通知适配器刷新
     */
    private void refreshPlayData() {

        adapter.setDatas(playList);
    }

    /**
     * 删除播放历史记录
     *
     * @param item
     */
    private void deletePlayRecoder(Story item) {

        /*
         * 删除play_user表
         */
        AppContext.db_download.deletePUser("" + item.getId());


        // The play_user row is deleted first, so this check sees only other remaining rows for the
        // same id.
        boolean result = AppContext.db_download.isHavePUserRecord("" + item.getId());

        if (!result) {

            /*
             * 在判断 play_user表中是否存在
             * 了这要不存在就为了防止误删，在这里判断是否存在playrecoder表中
             */
            AppContext.db_download.deleteMusic("" + item.getId());
        }


    }


    /**
     * 关闭播放器
     */
    private void closePlayer() {
        // Broadcasts a finish action so the component playing the audio stops; it does not touch
        // the presenter directly.
        Intent it = new Intent("com.fenghui.finish.music.actionstoryship");
        mActivity.sendBroadcast(it);
    }


    /**
     * 点击暂停或开始按钮
     */
    private void pauseOrResume() {
        if (musicPlayerPresenter != null) {
            musicPlayerPresenter.playOrPause();
        }
    }

    /**
     * 播放音频
     */
    private void playMusic(Story item) {

        if (musicPlayerPresenter != null) {
            musicPlayerPresenter.playMusic(item);
        }

    }


    public void release() {
        // Errors and exceptions from onRelease are caught and discarded, so a caller never sees a
        // release failure.
        try {
            if (musicPlayerPresenter != null) {
                musicPlayerPresenter.onRelease(mContext);
            }
        } catch (Error e) {

        } catch (Exception e) {

        }
    }

    /**
     * item部分点击和按钮点击回调
     */
    PlayListViewHolder.PlayListItemClickListener listItemClickListener = new PlayListViewHolder.PlayListItemClickListener() {

        @Override
        public void onPlayListItemClick(Story item) {
            if (item == null) {
                return;
            }

            // Tapping the story that is already playing does nothing; any other story plays only
            // if it is free, bought, or the user's isAbilityPlan is 1; otherwise a purchase prompt
            // toast is shown.
            if (!item.isPlaying()) {

                if (item.getIsFree() == 1
                        || item.getIsBuy() == 1
                        || (AppContext.getUser_2() != null && AppContext.getUser_2().isAbilityPlan == 1)) {

                    playMusic(item);

                } else {
                    ToastUtils.showMessage("购买后才能收听哦~");
                }

            }
        }

        /**
         * 删除按钮回调
         * @param item
         */
        @Override
        public void onPlayListDeleteClick(Story item) {

            if (item == null) {
                return;
            }

            // The stored records are deleted before the item leaves the list.
            deletePlayRecoder(item);

            playList.remove(item);

            // When the last entry is deleted, the player is stopped and the activity finishes, the
            // same path as clear-all.
            if (playList == null || playList.size() == 0) {
                closePlayer();
                mActivity.finish();
            } else {

                //刷新整个列表
                adapter.setDatas(playList);

                // The presenter is given -2 when the deleted story was playing and -3 when it was
                // not.
                int index = item.isPlaying() ? -2 : -3;

                if (musicPlayerPresenter != null) {
                    musicPlayerPresenter.setPlayListData(playList, index);
                }

                // next() runs after the presenter has the shortened list, so playback moves on
                // within the remaining stories.
                if (item.isPlaying()) {

                    if (musicPlayerPresenter != null)
                        musicPlayerPresenter.next();
                }
            }
        }
    };


}
