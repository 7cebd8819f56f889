/*
 * Cycles a list of strings through a TextSwitcher, one at a time, sliding each new text in from
 * below. setAnimTime installs the view factory and the slide animations, and setTextStillTime
 * creates the Handler that drives the cycle. While the Handler is null, startAutoScroll and
 * stopAutoScroll do nothing, so setTextStillTime must come first. Each start message shows the
 * next string and posts the next start message after the still time. Stopping removes the pending
 * start messages.
 */
package com.prirorio.storyship.wrapviews;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.prirorio.storyship.R;

import java.util.ArrayList;

public class VerticalTextview extends TextSwitcher implements ViewSwitcher.ViewFactory {
    public boolean isNeedGray = false;
    private static final int STATE_PAUSE = 2;
    private static final int STATE_SCROLL = 3;
    private static final int FLAG_START_AUTO_SCROLL = 0;
    private static final int FLAG_STOP_AUTO_SCROLL = 1;
    /**
     * Only startAutoScroll and stopAutoScroll change this value, and only isScroll and isPause
     * read it. The handler loop never checks it.
     */
    private int mScrollState = STATE_PAUSE;
    private Handler handler;
    private int currentId = -1;
    private ArrayList<String> textList;
    private Context mContext;
    private OnItemClickListener itemClickListener;

    private ArrayList<TextView> viewList = new ArrayList<>();
    /**
     * Holds the last text shown, after truncation. It stays null until the first string is
     * displayed.
     */
    public String selectStr = null;

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        textList = new ArrayList<>();
    }

    public VerticalTextview(Context context) {
        this(context, null);
        mContext = context;
    }

    public void setAnimTime(long time) {
        // TextSwitcher gets its TextViews from makeView through this factory, so this method must
        // run before any text is set.
        this.setFactory(this);
        // Incoming text starts 150 px below its place (absolute pixels, not dp) and slides up to
        // 0.
        TranslateAnimation TA = new TranslateAnimation(Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 150f, Animation.ABSOLUTE, 0f);
        TA.setDuration(time);
        TA.setInterpolator(new LinearInterpolator());


        // Outgoing text slides from 0 to 150 px above, over the same duration as the incoming
        // text.
        TranslateAnimation TA2 = new TranslateAnimation(Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, -150f);
        TA2.setDuration(time);
        TA2.setInterpolator(new LinearInterpolator());

        this.setInAnimation(TA);
        this.setOutAnimation(TA2);
    }

    /**
     * 设置文字停留时间
     *
     * @param time 每条文字展示的毫秒数
     */
    public void setTextStillTime(final long time) {
        // A new Handler replaces any earlier one, and the messages still queued on the old Handler
        // are not removed. The still time is captured by this anonymous class.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case FLAG_START_AUTO_SCROLL:
                        if (textList.size() > 0) {
                            currentId++;
                            // currentId starts at -1, so the first message shows index 0. With 3
                            // strings, the indices run 0, 1, 2, 0, and so on.
                            String st = textList.get(currentId % textList.size());
                            // Strings longer than 15 characters keep their first 14 characters
                            // plus "...". A 20-character string therefore becomes 17 characters.
                            if (st.length() > 15) {
                                st = st.substring(0, 14) + "...";
                            }

                            selectStr = st;
                            setText(st);

                        }
                        // 0 is FLAG_START_AUTO_SCROLL, so the loop re-posts itself. It keeps
                        // running even while the list is empty.
                        handler.sendEmptyMessageDelayed(0, time);
                        break;
                    case FLAG_STOP_AUTO_SCROLL:
                        handler.removeMessages(FLAG_START_AUTO_SCROLL);
                        break;
                }
            }
        };
    }

    /**
     * 将要轮播的数据放置到链表中
     *
     * @param textList 轮播的文字
     */
    public void setTextList(ArrayList<String> textList) {
        // The entries are copied into this view's own list, so later changes to the caller's list
        // do not affect the cycle.
        this.textList.clear();
        viewList.clear();
        this.textList.addAll(textList);
        this.currentId = -1;
        // stopAutoScroll acts only if the new list is non-empty. With an empty list, a loop that
        // is already running keeps rescheduling without changing the text.
        stopAutoScroll();

    }

    /**
     * 开始轮播
     */
    public void startAutoScroll() {
        try {
            if (null != handler && textList != null && textList.size() != 0) {
                mScrollState = STATE_SCROLL;
                // Removing pending messages first means repeated calls never start a second loop,
                // and the first text appears at once rather than after the still time.
                handler.removeMessages(FLAG_START_AUTO_SCROLL);
                handler.removeMessages(FLAG_STOP_AUTO_SCROLL);
                handler.sendEmptyMessage(FLAG_START_AUTO_SCROLL);
            }
        } catch (Exception e) {

        }

    }

    /**
     * 停止轮播
     */
    public void stopAutoScroll() {
        try {
            if (null != handler && textList != null && textList.size() != 0) {
                mScrollState = STATE_PAUSE;
                handler.removeMessages(FLAG_START_AUTO_SCROLL);
                handler.removeMessages(FLAG_STOP_AUTO_SCROLL);
                handler.sendEmptyMessage(FLAG_STOP_AUTO_SCROLL);
            }
        } catch (Exception e) {

        }

    }

    @Override
    public View makeView() {

        // Inflated with no parent, so the layout params are set by hand below: content width, full
        // height, centred, one line.
        TextView t = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_text, null);


        FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.FILL_PARENT);
        p.setMargins(0, 0, 0, 0);
        t.setLayoutParams(p);
        t.setGravity(Gravity.CENTER);
        t.setMaxLines(1);
        viewList.add(t);
        return t;

    }

    /**
     * 开始或者暂停滚动的文字被点击
     */
    public void setOnItemClickListener(final OnItemClickListener listener) {

        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(String item);
    }

    public boolean isScroll() {
        return mScrollState == STATE_SCROLL;
    }

    public boolean isPause() {
        return mScrollState == STATE_PAUSE;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clears every queued message so the loop stops with the view. mScrollState is left
        // unchanged, so isScroll can still return true.
        super.onDetachedFromWindow();
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }

    }

}
