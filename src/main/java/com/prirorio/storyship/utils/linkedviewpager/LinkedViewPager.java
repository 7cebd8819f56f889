/*
 * Builds a two-layer pager: one ViewPager of full-frame images and one of tip text pages, where
 * the last text page shows a button that reports to an OnCheckClickListener. setViewPagerData must
 * run first, since it creates the animator and the page lists the other methods read. It fills
 * both adapters with one page per drawable and posts a first background render. Each time the text
 * pager selects a page, a Handler message delayed by 500 ms snapshots the matching image page and
 * fades it into the background ImageViews.
 */
package com.prirorio.storyship.utils.linkedviewpager;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirorio.storyship.R;
import com.prirorio.storyship.utils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class LinkedViewPager extends FrameLayout {
    private ViewPager mFramePager;
    private MyPagerAdapter mFramePageAdapter;
    private ArrayList<View> mFramePageViews;

    private ViewPager mPager;
    private MyPagerAdapter mPageAdapter;
    private ArrayList<View> mPageViews;


    /**
     * The message "what" code shared by sendEmptyMessageDelayed and removeMessages, so that
     * removal clears only the pending render for this view.
     */
    private int dealMessage = 1;
    /**
     * Written by onPageSelected and read by dealBitmap as an index into mFramePageViews. It starts
     * at 0, so the first posted render uses the first frame.
     */
    private int currentPager = 0;
    private ImageView mIvBg, mIvPre;
    private Bitmap bitmapBg;
    private ValueAnimator animatorShow;
    /**
     * Flips on every dealBitmap call, so renders alternate between fading mIvPre in and fading it
     * out over mIvBg.
     */
    private boolean isShowPreBg = true;

    private Context context;

    public LinkedViewPager(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public LinkedViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LinkedViewPager(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.linked_viewpager_layout, this);
        mPager = (ViewPager) findViewById(R.id.pager);
        mFramePager = (ViewPager) findViewById(R.id.main_scrolllayout);
        mIvPre = (ImageView) findViewById(R.id.iv_pre_bg);
        mIvBg = (ImageView) findViewById(R.id.iv_bg);
        bindListener();

    }

    /**
     * tips needs at least drawables.size() - 1 entries, since the last page reads no tip and shows
     * the button instead. With three drawables, tips 0 and 1 label the first two pages.
     */
    public void setViewPagerData(List<Integer> drawables, List<String> tips,OnCheckClickListener mOnCheckClickListener) {
        animatorShow = ObjectAnimator.ofFloat(0f, 1f).setDuration(500);
        mPageViews = new ArrayList<View>();
        mFramePageViews = new ArrayList<View>();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        int size = drawables.size();
        for (int i = 0; i < size; i++) {

            View frameView = inflater.inflate(R.layout.transparent_layer_image, null);
            initFramePagerView(frameView, drawables.get(i));
            mFramePageViews.add(frameView);

            View view = inflater.inflate(R.layout.transparent_layer, null);
            // Both lists get one view per drawable, so an index from mPager also addresses the
            // matching frame in mFramePageViews.
            if (i != size - 1) {
                initPagerView(view, tips.get(i));
            }else {
                TextView textView = (TextView) view.findViewById(R.id.text);
                textView.setVisibility(GONE);
                Button btn = (Button) view.findViewById(R.id.button);
                btn.setVisibility(VISIBLE);
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(mOnCheckClickListener!=null)
                            mOnCheckClickListener.onCheckClick();
                    }
                });
            }
            mPageViews.add(view);
        }
        mFramePageAdapter = new MyPagerAdapter(mFramePageViews);
        mFramePager.setAdapter(mFramePageAdapter);

        mPageAdapter = new MyPagerAdapter(mPageViews);
        mPager.setAdapter(mPageAdapter);
        // Hands the frame pager to the text pager, so the text pager is the one the listener in
        // bindListener watches.
        mPager.setFollowViewPager(mFramePager);
        //当前帧为默认帧,直接处理
        mPager.post(new Runnable() {
            @Override
            public void run() {
                dealBitmap();
            }
        });
    }

    public void initFramePagerView(View frameView, int drawable) {
        ImageView image = (ImageView) frameView.findViewById(R.id.image);
        image.setImageResource(drawable);

    }

    public void initPagerView(View view, String text) {
        TextView textView1 = (TextView) view.findViewById(R.id.text);
        textView1.setText(text);
    }

    private void bindListener() {
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {


            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPager = position;
                // Debounces selection: each new page cancels the pending render and restarts the
                // 500 ms wait. Selecting pages 1 and then 2 within 500 ms gives one render, for
                // page 2.
                mHandler.removeMessages(dealMessage);
                mHandler.sendEmptyMessageDelayed(dealMessage, 500);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Created without a Looper, so it handles messages on the thread that built this view.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dealBitmap();
        }
    };


    private void dealBitmap() {
        View view = mFramePageViews.get(currentPager);
        if (view != null) {
            // The cache is enabled only long enough to read the frame's drawing cache. It is
            // switched off after the scaled copy is made from it.
            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache();
            //从当前帧的绘图缓存生成背景图
            bitmapBg = view.getDrawingCache();
            bitmapBg = BitmapUtils.scaleBitmap(2, bitmapBg, bitmapBg.getWidth(), bitmapBg.getHeight());
            view.setDrawingCacheEnabled(false);
            // On the first pass, mIvPre gets the new image and fades from 0 to 1.
            if (isShowPreBg) {
                isShowPreBg = false;
                mIvPre.setImageBitmap(bitmapBg);
                showorHideBg(true, mIvPre);
            } else {
                isShowPreBg = true;
                mIvBg.setImageBitmap(bitmapBg);mIvBg.setVisibility(VISIBLE);
                showorHideBg(false, mIvPre);
            }

        }
    }

    private void showorHideBg(final boolean isShow, final View view) {
        // Maps the animator's 0 to 1 value onto alpha: it is used directly when showing and as 1 -
        // value when hiding. At the halfway point both give 0.5.
        animatorShow.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float cVal = (Float) valueAnimator.getAnimatedValue();
                if (isShow) {
                    view.setAlpha(cVal);
                } else {
                    view.setAlpha(1 - cVal);
                }

            }
        });
        animatorShow.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorShow.start();
    }

    /**
     * Removes pending render messages, cancels the animator and drops the bitmap reference. A
     * later render needs setViewPagerData to create the animator again.
     */
    public void destory() {
        mHandler.removeMessages(dealMessage);
        if (animatorShow != null) {
            animatorShow.cancel();
            animatorShow = null;
        }
        if (bitmapBg != null) {
            bitmapBg = null;
            System.gc();
        }
    }

    public interface OnCheckClickListener{
        public void onCheckClick();
    }
}
