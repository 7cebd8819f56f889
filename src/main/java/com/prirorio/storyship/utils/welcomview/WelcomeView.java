/*
 * Frame layout that shows a four-page guide in a ViewPager, with a row of dot indicators. Callers
 * must call setDatas with a FragmentManager before anything is shown. It builds one dot per item
 * in the data list and four GuideFragment pages, each tagged with its page number 1 to 4 in its
 * arguments. Selecting a page repaints the dots so only the dot at that index uses the highlighted
 * image. release drops the pager, adapter and data list references.
 */
package com.prirorio.storyship.utils.welcomview;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prirorio.storyship.R;
import com.prirorio.storyship.ui.adapter.PagerAdapter;
import com.prirorio.storyship.ui.fragment.GuideFragment;
import com.prirorio.storyship.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class WelcomeView extends FrameLayout  {
    /**
     * Only its size is read, to decide how many dots to create.
     */
    private List<Integer> mDataList;
    private PagerAdapter mPagerAdapter;
    private List<Fragment> mFragmentList;
    private ViewPager mViewPager;
    private LinearLayout mLlDotsContent;
    private Context mContext;
    private Fragment guideFirstFragment;
    private Fragment guideSecondFragmet;
    private Fragment guideThirdFragment;
    private Fragment guideFourFragment;
    /**
     * Argument key under which each GuideFragment receives its page number, 1 to 4.
     */
    private String GUIDEFLAG = "guide_flag";

    public WelcomeView(Context context) {
        super(context);
        initView(context);
    }

    public WelcomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public WelcomeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Shared by all three constructors: inflates the layout into this view and looks up the pager
     * and dot container, so both fields are set right after construction.
     */
    private void initView(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.item_welcome_layout, this);
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        mLlDotsContent = (LinearLayout) findViewById(R.id.ll_dots_content);
        //绑定监听
        bindListeners();
    }

    private void bindListeners() {
        // setOnPageChangeListener replaces any earlier listener rather than adding one; only page
        // selection is acted on.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                refreshDots(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Each call rebuilds the dots and creates a fresh adapter with four new fragments, replacing
     * whatever was shown before. The data list is kept by reference, not copied.
     */
    public void setDatas(List<Integer> datas, FragmentManager fragmentManager) {
        this.mDataList = datas;
        //每次在显示之前进行进新增小圆点数量
        initDots();
        //处理fragment的部分
        mFragmentList = new ArrayList<>();
        // The page number travels in each fragment's arguments under GUIDEFLAG; the four blocks
        // differ only in that number and the field they fill.
        Bundle bundle1 = new Bundle();
        bundle1.putInt(GUIDEFLAG, 1);
        guideFirstFragment = new GuideFragment();
        guideFirstFragment.setArguments(bundle1);
        mFragmentList.add(guideFirstFragment);

        Bundle bundle2 = new Bundle();
        bundle2.putInt(GUIDEFLAG, 2);
        guideSecondFragmet = new GuideFragment();
        guideSecondFragmet.setArguments(bundle2);
        mFragmentList.add(guideSecondFragmet);

        Bundle bundle3 = new Bundle();
        bundle3.putInt(GUIDEFLAG, 3);
        guideThirdFragment = new GuideFragment();
        guideThirdFragment.setArguments(bundle3);
        mFragmentList.add(guideThirdFragment);

        Bundle bundle4 = new Bundle();
        bundle4.putInt(GUIDEFLAG, 4);
        guideFourFragment = new GuideFragment();
        guideFourFragment.setArguments(bundle4);
        mFragmentList.add(guideFourFragment);

        // Fragments reach the adapter in list order, page 1 first.
        mPagerAdapter = new PagerAdapter(fragmentManager, mFragmentList);
        mViewPager.setAdapter(mPagerAdapter);
    }


    /**
     * 初始化指示点
     */
    private void initDots() {
        // Old dots are removed first so repeated setDatas calls do not stack rows. Dot 0 starts
        // highlighted to match the pager's first page. A null data list throws
        // NullPointerException, which the empty catch swallows, leaving no dots.
        try {
            mLlDotsContent.removeAllViews();
            for (int i = 0; i < mDataList.size(); i++) {
                ImageView dotImageView = new ImageView(mContext);
                dotImageView.setLayoutParams(getPointLayoutParams());
                if (i == 0) {
                    dotImageView.setBackgroundResource(R.mipmap.guide_2);
                } else {
                    dotImageView.setBackgroundResource(R.mipmap.guide_1);
                }
                mLlDotsContent.addView(dotImageView);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 刷新圆点的状态
     *
     * @param position
     */
    private void refreshDots(int position) {
        // Walks every dot, giving the highlight image to the one at position and the normal image
        // to the rest. For example, position 2 of four lights the third dot. A position past the
        // dot count leaves all dots normal.
        for (int i = 0; i < mLlDotsContent.getChildCount(); i++) {
            View childView = mLlDotsContent.getChildAt(i);
            if (childView == null) {
                continue;
            }
            if (i == position) {
                childView.setBackgroundResource(R.mipmap.guide_2);
            } else {
                childView.setBackgroundResource(R.mipmap.guide_1);
            }
        }
    }

    /**
     * 获取圆点的规则
     */
    private LinearLayout.LayoutParams getPointLayoutParams() {
        // Each dot gets 10dp on both sides, so neighbouring dots sit 20dp apart.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = ViewUtils.dip2px(mContext, 10f);
        params.rightMargin = ViewUtils.dip2px(mContext, 10f);
        return params;
    }

    /**
     * After this the view cannot be reused: mViewPager is null, so a later setDatas call throws
     * NullPointerException. Clearing mDataList also empties the list the caller passed to
     * setDatas, because it is held by reference.
     */
    public void release() {
        try {
            if (mViewPager != null) {
                mViewPager.removeAllViews();
                mViewPager.destroyDrawingCache();
                mViewPager = null;
            }
            if (mPagerAdapter != null) {
                mPagerAdapter = null;
            }

            if (mDataList != null) {
                mDataList.clear();
                mDataList = null;
            }
            if (mDataList != null) {
                mDataList.clear();
                mDataList = null;
            }
        }catch (Exception e){

        }
    }
}
