/*
 * Hosts a two-tab download manager: a ViewPager with two CacheFragment pages, completed first and
 * in progress second, linked to a TabLayout, plus an edit mode that shows a bottom bar for
 * deleting selected items. initData sets the header, starts and binds MusicPlayerService, listens
 * for page changes and builds the pages. The selected page sets IS_CACHEING, which routes delete
 * and select-all actions to one fragment. currentStatus and isCheckAllDelete are static, so every
 * instance shares them. The public methods update the tab labels and delete counter, and
 * notifyStoryDownStatus passes a story to the service once it is connected.
 */
package com.prirorio.storyship.ui.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.prirorio.storyship.IMyAidlInterface;
import com.prirorio.storyship.R;
import com.prirorio.storyship.base.activity.BaseActivity;
import com.prirorio.storyship.model.entity.Story;
import com.prirorio.storyship.service.MusicPlayerService;
import com.prirorio.storyship.ui.adapter.PagerAdapter;
import com.prirorio.storyship.ui.fragment.CacheFragment;
import com.prirorio.storyship.utils.PhoneManager;
import com.prirorio.storyship.utils.StringUtils;
import com.prirorio.storyship.utils.TabLayoutResetUtils;

import java.util.ArrayList;
import java.util.List;

public class DownloadActivity extends BaseActivity implements ServiceConnection {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_download;
    }
    @Override
    protected void fitSystemWindow() {
    }

    /**
     * The two values of currentStatus: normal browsing and delete (edit) mode.
     */
    public static final int STATUS =1;
    public static final int DELETE_STATUS =2;
    /**
     * Being static, this keeps the mode left by an earlier instance until initFragments resets it
     * through setTabItem and setSelectStatus.
     */
    public static int currentStatus=STATUS;
    public static boolean isCheckAllDelete;

    /**
     * Filled by the view binder; these stay null until it runs and are null again after unbind.
     */
    TextView mTvTitle;
    TextView mTvRight;
    TabLayout mTabLayout;
    ViewPager mViewPager;
    LinearLayout bottom_layout;
    TextView mTvSure;
    RadioButton rb_check;


    public void onBackClick() {
        finish();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.earth:
                finish();
                break;
            case R.id.mTvRight:
                // Toggles the mode, so STATUS becomes DELETE_STATUS and the reverse; switchStatus
                // then updates the labels and the bottom bar to match.
                currentStatus = currentStatus ==STATUS?DELETE_STATUS:STATUS;
                switchStatus();
                break;
            case R.id.tv_sure:
                // IS_CACHEING is true on the second page, so the in-progress fragment shows the
                // delete dialog there and the completed fragment does on the first page.
                if(IS_CACHEING){
                    if(cachingFragment != null)
                        cachingFragment.showDeleteDialog();
                }else{
                    if(completeCacheFragment != null)
                        completeCacheFragment.showDeleteDialog();
                }
                break;
            case R.id.rb_check:
                // Flips select-all and pushes the new value to the fragment on the current page.
                isCheckAllDelete = !isCheckAllDelete;
                setSelectCheck();
                break;
        }
    }
    /**
     * startService keeps the service running on its own, and bindService with flags 0 only
     * connects to a service that already exists, which the call before it ensures; this activity
     * receives the connection callbacks.
     */
    public void bindService(){
        Intent intent = new Intent(mActivity, MusicPlayerService.class);
        startService(intent);
        bindService(intent, this, 0);
    }
    private void setSelectCheck() {
        if(IS_CACHEING){
            if(cachingFragment != null)
                cachingFragment.checkListStatus(isCheckAllDelete);
        }else{
            if(completeCacheFragment != null)
                completeCacheFragment.checkListStatus(isCheckAllDelete);
        }
    }

    private PagerAdapter mPagerAdapter;
    private List<Fragment> fragment_list;
    private CacheFragment completeCacheFragment;
    private CacheFragment cachingFragment;
    private int position = 0;
    /**
     * False while the completed page (index 0) is shown; setSelectStatus sets it from the page
     * index.
     */
    public boolean IS_CACHEING = false;

    /**
     * Tab labels; setTitle appends a count to them and setTabItem rebuilds the tabs from them.
     */
    String  tab01Name = "下载完成";
    String  tab02Name = "正在下载";

    @Override
    protected void initData() {
        mTvTitle.setText("下载管理");
        mTvRight.setText("编辑");
        mTvRight.setVisibility(View.VISIBLE);

        bindService();
        bindListeners();
        //设置tablayout滑动指标条宽度
        mTabLayout.post(() -> {
            // Runs from the view's message queue rather than inline; the last argument is 100 on a
            // pad and 40 otherwise.
            if(PhoneManager.isPad(mActivity)){
                TabLayoutResetUtils.setIndicator(mTabLayout, 0, 100);
            }else {
                TabLayoutResetUtils.setIndicator(mTabLayout, 0, 40);
            }
        });
        //设置tablayout的颜色
        TabLayoutResetUtils.setTabLayoutSkin(this, mTabLayout);

        // Pages are built last; setTabItem at the end of initFragments selects the saved position
        // and resets the mode.
        initFragments();
    }


    private void bindListeners() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The index is stored so that setTabItem can select the same page again after it
                // rebuilds the tabs.
                position = i;
                setSelectStatus(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Takes a page index: 0 means completed and any other index means in progress. Changing page
     * while in delete mode returns to STATUS, so the edit state does not carry over from one page
     * to the other.
     */
    private void setSelectStatus(int newStatus) {
        IS_CACHEING = newStatus!=0;
        if(currentStatus == STATUS )return;
        currentStatus = STATUS;
        switchStatus();
    }

    private void switchStatus() {
        switch (currentStatus){
            case STATUS:
                mTvRight.setText("编辑");
                bottom_layout.setVisibility(View.GONE);
                // Rebinds every row of both lists; either fragment or its adapter may not exist
                // yet.
                if (cachingFragment != null && cachingFragment.adapter != null) {
                    cachingFragment.adapter.notifyDataSetChanged();
                }
                if (completeCacheFragment != null && completeCacheFragment.adapter != null) {
                    completeCacheFragment.adapter.notifyDataSetChanged();
                }
                break;
            case DELETE_STATUS:
                mTvRight.setText("完成");
                bottom_layout.setVisibility(View.VISIBLE);
                // Entering delete mode always starts with zero selected and select-all off, then
                // tells the current page's fragment that select-all is off.
                swichDottomStatus();
                setSelectCheck();
                break;
        }

    }

    public void swichDottomStatus() {
        // selectCount is a static field on CacheFragment and is shared by both pages, so resetting
        // it here clears the count for both.
        CacheFragment.selectCount=0;
        if (mTvRight != null) {
            mTvSure.setText("删除(" + CacheFragment.selectCount + ")");
        }
        isCheckAllDelete = false;
        if (rb_check != null)
            rb_check.setChecked(false);
    }

    private void initFragments() {
        //将不同的fragment添加到FragmentPagerAdapter 的list中
        fragment_list = new ArrayList<Fragment>();
        //完成的下载数据
        if (completeCacheFragment == null)
            completeCacheFragment = new CacheFragment();
        fragment_list.add(completeCacheFragment);
        //下载中的下载数据
        if (cachingFragment == null) {
            // Only the in-progress fragment gets a CacheState argument of "0"; the completed
            // fragment is created without arguments.
            cachingFragment = new CacheFragment();
            Bundle bundle = new Bundle();
            bundle.putString("CacheState", "0");
            cachingFragment.setArguments(bundle);
        }
        fragment_list.add(cachingFragment);
        //将所有fragment添加到PagerAdapter 中
        mPagerAdapter = new PagerAdapter(getSupportFragmentManager(), fragment_list);
        mViewPager.setAdapter(mPagerAdapter);
        // setupWithViewPager fills the tabs from the adapter, and setTabItem then replaces them
        // with the two named tabs.
        mTabLayout.setupWithViewPager(mViewPager);
        //设置tablayout 的标题
        setTabItem();
    }

    //设置tablayout 的标题
    private void setTabItem() {
        // Each call rebuilds the tabs from tab01Name and tab02Name, then selects the saved page
        // again and runs setSelectStatus, which also leaves delete mode.
        mTabLayout.removeAllTabs();
        //设置item
        TabLayout.Tab tab01 = mTabLayout.newTab();
        if (tab01 != null) {
            tab01.setText(tab01Name);
            mTabLayout.addTab(tab01);
        }
        TabLayout.Tab tab02 = mTabLayout.newTab();
        if (tab02 != null) {
            tab02.setText(tab02Name);
            mTabLayout.addTab(tab02);
        }
        mViewPager.setCurrentItem(position);
        setSelectStatus(position);
    }


    /**
     * 设置下载完成和正在下载标签的数字
     *
     * @param isCompleteTitle
     */
    public void setTitle(final int num, final boolean isCompleteTitle) {
        // The count replaces any earlier one because the label is rebuilt from its base text;
        // setTitle(3, true) gives the completed label followed by (3). setTabItem runs in both
        // cases.
        if (isCompleteTitle){
            tab01Name = "下载完成" + "(" + num + ")";
        }else
            tab02Name = "正在下载" + "(" + num + ")";
            setTabItem();
    }

    public void setDownLoadTitle() {
        // Reads the number out of the first tab's text with StringUtils.getStringNum and writes it
        // back one higher, so a label ending in (3) becomes (4). Only the tab changes, not
        // tab01Name, so the next setTabItem restores the stored label.
        TabLayout.Tab tabTitle = mTabLayout.getTabAt(0);
        if (tabTitle != null) {
            String title = (String) tabTitle.getText();
            int num = StringUtils.getStringNum(title);
            tabTitle.setText("下载完成(" + (num + 1)+")");
        }
    }

    /**
     * Updates the delete counter and the select-all button only in delete mode; in normal mode the
     * call does nothing.
     */
    public void checkSureStatus(int selectCount) {
        if(currentStatus == DELETE_STATUS){
            mTvSure.setText("删除(" + selectCount+")");
            rb_check.setChecked(isCheckAllDelete);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The interface is non-null only between connect and disconnect.
        iMyAidlInterface = IMyAidlInterface.Stub.asInterface(service);

    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        iMyAidlInterface = null;

    }

    private IMyAidlInterface iMyAidlInterface;
    public void notifyStoryDownStatus(Story story) {

        // A story passed before the service connects, or after it disconnects, is dropped without
        // notice; a RemoteException is only printed.
        if (iMyAidlInterface != null) {
            try {
                iMyAidlInterface.notifyStoryStatus(story);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The service was also started with startService, so it keeps running after this unbind.
        unbindService(this);
        super.onDestroy();
    }
}
