/*
 * Shows one of two lists of cached stories inside DownloadActivity: finished downloads when no
 * CacheState argument is given, in-progress downloads otherwise. A worker thread reads the
 * download database and posts the list through mHandler, which installs it in the adapter and
 * updates the empty view, the activity title and the bottom bar. Checked rows are counted in the
 * static selectCount. The delete dialog's click removes checked stories from the list and the
 * database and deletes their files on a background thread. In downloading mode a
 * BroadCastPresenter, registered from onResume to onStop, reports progress, and finished items
 * leave the list.
 */
package com.prirorio.storyship.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.prirorio.storyship.R;
import com.prirorio.storyship.application.AppContext;
import com.prirorio.storyship.base.fragment.BaseFragment;
import com.prirorio.storyship.model.entity.RefreshEvent;
import com.prirorio.storyship.model.entity.Story;
import com.prirorio.storyship.presenter.BroadCastPresenter;
import com.prirorio.storyship.presenter.CachePresenter;
import com.prirorio.storyship.presenter.contract.BroadCastContract;
import com.prirorio.storyship.presenter.contract.CacheContract;
import com.prirorio.storyship.ui.ViewHolder.CacheItemViewHolder;
import com.prirorio.storyship.ui.activity.DownloadActivity;
import com.prirorio.storyship.ui.adapter.CacheAdapter;
import com.prirorio.storyship.utils.ActsUtils;
import com.prirorio.storyship.utils.DialogUtils;
import com.prirorio.storyship.utils.FileUtils;
import com.prirorio.storyship.utils.ToastUtils;
import com.prirorio.storyship.utils.UserManager;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 缓存列表
 */
public class CacheFragment extends BaseFragment<CachePresenter> implements CacheItemViewHolder.OnItemCheckedListener, View.OnClickListener, CacheContract.CacheView, BroadCastContract.BroadCastView {
    /**
     * Filled in by the view binder; they are null before binding and after unbind.
     */
    LinearLayout mLlEmpty;
    PtrClassicFrameLayout ptFrameLayout;
    RecyclerView recyclerView;

    /**
     * Argument key; a non-empty value selects the downloading list and creates both presenters,
     * while its absence selects the downloaded list.
     */
    public static final String CacheState = "CacheState";
    /**
     * Static, so the checked-row count is shared by all instances; onItemChecked moves it up or
     * down, and delete or check-all set it outright.
     */
    public static int selectCount = 0;
    public CacheAdapter adapter;
    private Bundle preBundle;
    private List<Story> list;
    private String cacheState;
    private BroadCastPresenter broadPresenter;

    /**
     * Local paths of deleted stories, collected in onClick and consumed by deleteFiles.
     */
    private List<String> deleteList = new ArrayList<>();
    private MyThread myThread;

    /**
     * Bound to the looper of the thread that constructs the fragment and fed by MyThread; a null
     * obj keeps the current list but still refreshes the empty view and bottom bar.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.obj != null) {
                // The new list goes to the broadcast presenter before emptyViewTips pushes it into
                // the adapter.
                list = (List<Story>) msg.obj;
                initCastDatas();
            }
            emptyViewTips();
            if(mActivity instanceof DownloadActivity){
                DownloadActivity downloadActivity = (DownloadActivity)mActivity;
                    downloadActivity.swichDottomStatus();
            }
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cache;
    }

    /**
     * getBundleData must run first so cacheState is known when the adapter's loading status is
     * set, and the adapter is attached before bindListener enables pull-to-refresh.
     */
    protected void initData() {
        EventBus.getDefault().register(this);
        getBundleData();
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new CacheAdapter(mActivity, this);
        adapter.setLoadingStatus(!TextUtils.isEmpty(cacheState));
        recyclerView.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.padding_50));
        recyclerView.setAdapter(adapter);
        bindListener();
    }

    private void getBundleData() {
        preBundle = getArguments();
        if (preBundle != null) {
            // A missing key leaves cacheState null, which means downloaded mode.
            cacheState = preBundle.getString(CacheState, null);
        }
        // Outside downloading mode broadPresenter stays null, which registCast, unRegistCast and
        // initCastDatas check before use.
        if (!TextUtils.isEmpty(cacheState)) {
            mPresenter = new CachePresenter(this);
            broadPresenter = new BroadCastPresenter(this);
        }
    }


    private Dialog dialog;

    /**
     * Does nothing when no row is checked; the dialog is built once, with this fragment as its
     * click listener, and reshown on later calls.
     */
    public void showDeleteDialog() {
        if (selectCount == 0) {
            return;
        }
        if (dialog == null) {
            dialog = DialogUtils.cacheDeleteDialog(mActivity, "确定删除选中故事？", this);
        } else {
            dialog.show();
        }
    }

    /**
     * Confirm handler of the delete dialog; the clicked view's tag must hold a Boolean, otherwise
     * the cast fails.
     */
    @Override
    public void onClick(View view) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if(list==null||list.size()==0){
            return;
        }
        boolean canDeleteOrder = (boolean) view.getTag();
        // Walks backwards so list.remove(i) does not shift indices still to be visited; with
        // checked items at 1 and 3, index 3 goes first and index 1 stays valid.
        for (int i = list.size() - 1; i >= 0; i--) {
            Story story = list.get(i);
            if(story ==null){
                continue;
            }
            if (story.isChecked()) {
                // The link is removed first, so the following isHaveUserRecord check sees only the
                // records left after this one.
                AppContext.db_download.deleteUser(story.getId() + "");
                    boolean isHaveUserId = AppContext.db_download.isHaveUserRecord(story.getId()+"");
                    if (!isHaveUserId||canDeleteOrder) {//没有其他用户记录或允许删除时才删除本地文件和下载记录
                        deleteList.add(story.getLocalPath());
                        AppContext.db_download.delete(story.getId() + "");
                        UserManager.setCacheFlag(story.getId()+"",true,false);
                    }
                // Type 2 stories also have their download status refreshed in the activity; other
                // types skip this.
                if(story.getType()==2){
                    if (mActivity != null && !mActivity.isFinishing()) {
                        ((DownloadActivity) mActivity).notifyStoryDownStatus(story);
                    }
                }
                // A pause action is sent for every deleted story's task, whether or not its files
                // are kept.
                ActsUtils.sendPauseTaskAction(mActivity, story.getId() + "");
                list.remove(i);
                adapter.notifyItemRemoved(i);

                if(!TextUtils.isEmpty(cacheState)){
                    ((DownloadActivity)mActivity).setTitle(list.size(),false);
                }else{
                    ((DownloadActivity)mActivity).setTitle(list.size(),true);
                }

            }
        }
        // After the loop the selection is zeroed, the activity's check-all state and confirm
        // button are updated, positions are renumbered from 0 and collected paths are deleted.
        selectCount = 0;
        swichDeleteStatus();
        resetData(0);
        deleteFiles();

    }

    /**
     * Sets each story's stored position to its index from start onward, because onItemChecked and
     * refreshVisibilityUI redraw or remove rows by getPosition; a null or empty list only updates
     * the empty view.
     */
    private void resetData(int start) {
        if (list == null || list.size() == 0) {
            emptyViewTips();
            return;
        }
        for (int i = start; i < list.size(); i++) {
            Story temmoStory = list.get(i);
            if(temmoStory!=null){
                temmoStory.setPosition(i);
            }

        }

    }

    /**
     * isCheckAllDelete flips to false when it was true, or to true when every row of a non-empty
     * list is checked; the activity then gets the current count either way.
     */
    private void swichDeleteStatus() {
        if (mActivity instanceof DownloadActivity) {
            if (DownloadActivity.isCheckAllDelete) {
                DownloadActivity.isCheckAllDelete = !DownloadActivity.isCheckAllDelete;
            } else if (list.size() > 0 && selectCount == list.size()) {
                DownloadActivity.isCheckAllDelete = !DownloadActivity.isCheckAllDelete;
            }
            ((DownloadActivity) mActivity).checkSureStatus(selectCount);
        }
    }

    /**
     * Downloading mode loads once per fragment, after the view is ready, guarded by hasFetchData;
     * downloaded mode follows the base class rule.
     */
    @Override
    protected void lazyFetchDataIfPrepared() {
        if (!TextUtils.isEmpty(cacheState)) {
            if (hasFetchData || !isViewPrepared) {
                return;
            }
            hasFetchData = true;
            lazyFetchData();
        } else {
            super.lazyFetchDataIfPrepared();
        }
    }

    @Override
    protected void lazyFetchData() {
        super.lazyFetchData();
        showLoaingAnim();
        loadData(true);
    }

    private void deleteFiles() {
        // File deletion runs off the calling thread on a copy of deleteList, which is cleared
        // before the thread starts.
        final List<String> paths = new ArrayList<>(deleteList);
        deleteList.clear();
        new Thread() {
            @Override
            public void run() {
                for (String str : paths) {
                    FileUtils.deleteDownloadFiles(str);
                }
            }
        }.start();
    }

    private void bindListener() {
        ptFrameLayout.setTransation(true);
        ptFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The reload starts 500 ms after the pull begins; refreshFinish later ends the
                // refresh after another 500 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData(true);
                    }
                }, 500);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }


    /**
     * Reads the database off the main thread; the downloaded list is reversed from the order
     * listDownloaded returns, while the downloading list keeps database order.
     */
    class MyThread implements Runnable{

        public void run(){
            List<Story> loaded;
            if (cacheState == null) {//已下载
                loaded = AppContext.db_download.listDownloaded();
                Collections.reverse(loaded);//反转
            } else {//下载中
                loaded = AppContext.db_download.listDownloading();
            }
            // onDestroy nulls mHandler, so a load that finishes after destruction delivers
            // nothing.
            if (mHandler != null) {
                mHandler.obtainMessage(0, loaded).sendToTarget();
            }
            // Runs on the worker thread; refreshFinish posts refreshComplete to the frame so it
            // executes on the UI thread.
            refreshFinish();
        }
    }


    /**
     * With items it shows the recycler, gives the adapter the list and sets the activity title to
     * the count, passing false in downloading mode and true otherwise.
     */
    private void emptyViewTips() {
        if (list == null || list.size() == 0) {
            mLlEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);

        } else {
            mLlEmpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            adapter.setDatas(list);
            if(!TextUtils.isEmpty(cacheState)){
                ((DownloadActivity)mActivity).setTitle(list.size(),false);
            }else{
                ((DownloadActivity)mActivity).setTitle(list.size(),true);
            }

        }

    }

    /**
     * Exceptions while posting are swallowed so they never reach the worker thread that calls
     * this.
     */
    private void refreshFinish() {
        hideLoadingAnim();
        try {
            if (ptFrameLayout != null) {
                ptFrameLayout.postDelayed(() -> {
                    if (ptFrameLayout != null) {
                        ptFrameLayout.refreshComplete();
                    }
                }, 500);
            }
        } catch (Exception e) {
        }
    }

    /**
     * A refresh starts from an empty list, so until the worker's message arrives the fragment
     * holds no stories; one MyThread runnable is reused, but each call starts a new Thread.
     */
    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            list = new ArrayList<Story>();
        }

        if (myThread == null) {
            myThread = new MyThread();
        }
        new Thread(myThread).start();

    }

    @Override
    public void showDialog() {

    }


    @Override
    public void dimissDialog() {

    }

    @Override
    public void showTipsByStatus(int status) {

    }


    /**
     * Called by a row when its check state changes; the story's new state decides whether
     * selectCount goes up or down, and the row is redrawn at its stored position.
     */
    @Override
    public void onItemChecked(Story storyTemp, int position) {
        if (storyTemp != null) {
            if (storyTemp.isChecked()) {
                selectCount += 1;
            } else {
                selectCount -= 1;
            }
            swichDeleteStatus();
            adapter.notifyItemChanged(storyTemp.getPosition());
        }
    }

    /**
     * Stories are checked or unchecked only while DownloadActivity.currentStatus is 2, but
     * selectCount is set to the list size or 0 regardless; an empty list shows a toast instead.
     */
    public void checkListStatus(boolean isCheckAll) {
        try {
            if (list == null || list.size() == 0) {
                ToastUtils.showMessage("暂无数据");
                return;
            }
            for(Story story:list){
                if(story==null){
                    continue;
                }
                if(DownloadActivity.currentStatus== 2){
                    if(isCheckAll){
                        story.setChecked(true);
                    }else{
                        story.setChecked(false);
                    }
                }
            }
            if(isCheckAll){
                selectCount = list.size();
            }else{
                selectCount = 0;
            }
            if (mActivity instanceof DownloadActivity) {
                ((DownloadActivity) mActivity).checkSureStatus(selectCount);
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onStop means progress broadcasts arrive only while
        // the fragment is started.
        if (!TextUtils.isEmpty(cacheState)) {
            registCast();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cacheState != null) {
            unRegistCast();
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public CacheAdapter getAdatper() {
        return adapter;
    }

    @Override
    public void refeshVisibleUI() {
        if (adapter == null) {
            return;
        }
        adapter.notifyDataSetChanged();
    }


    public void registCast() {
        if (broadPresenter != null) {
            broadPresenter.registBroadCast(mActivity);
        }
    }

    public void unRegistCast() {
        if (broadPresenter != null) {
            broadPresenter.unRegistBroadCast(mActivity);
        }
    }

    private void initCastDatas() {
        if (broadPresenter != null) {
            broadPresenter.setDataList(list);
        }
    }

    @Override
    public void onShowProgress(Story story, int storyId, int progress) {
        refreshVisibilityUI(story,progress);
    }

    /**
     * A story with downStatus 2 has finished: its row is removed, later positions are renumbered
     * from its former index, a checked story leaves the count and the delete paths, the activity
     * titles update, and a RefreshEvent tagged 215 is posted. Every story, finished or not, then
     * goes to the presenter.
     */
    public void refreshVisibilityUI(Story story,int progress) {
        if(2==story.getDownStatus()){//下载完成，从下载中列表移除
            int start = this.list.indexOf(story);
            // The row is removed at its stored position, so that must still be current; removing
            // index 2 of five stories makes resetData renumber the remaining indices 2 and 3.
            adapter.notifyItemRemoved(story.getPosition());
            this.list.remove(story);
            resetData(start);
            if (this.list == null || this.list.size() == 0) {
                emptyViewTips();
            }
            if (story.isChecked()) {
                if (deleteList != null){
                    deleteList.remove(story.getLocalPath());
                }
                selectCount -= 1;
                swichDeleteStatus();
            }
            ((DownloadActivity) mActivity).setTitle(this.list.size(),false);
            ((DownloadActivity) mActivity).setDownLoadTitle();
            // This class's own subscriber also receives tag 215, where the downloaded-mode
            // fragment clears hasFetchData.
            EventBus.getDefault().post(new RefreshEvent(215));


        }
        if (mPresenter != null) {

            mPresenter.refreshVisibilityUI(this,list,story,progress);
        }

    }

    /**
     * With tag 215 a downloaded-mode instance clears hasFetchData so it counts as not yet fetched
     * and can pick up the finished download; downloading-mode instances ignore the event.
     */
    @Subscribe
    public void onEventMainThread(final RefreshEvent event) {
        if (event.tag == 215) {
            if (TextUtils.isEmpty(cacheState)) {
                hasFetchData = false;
            }
        }
    }



    /**
     * Unregisters from EventBus to match initData, drops queued handler messages and nulls
     * mHandler so a worker finishing later posts nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if(mHandler!=null){
            mHandler.removeMessages(0);
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        myThread = null;

    }
}
