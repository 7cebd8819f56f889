/*
 * A SamplePreviewControlVideo with the item_multi_samp_controll_layout controls that publishes two
 * seek-bar background layouts and the base player's current and total time views as public fields.
 */
package com.prirorio.storyship.utils.TextureViewPlayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;

/**
 * The lesson and story-video player. Screens restyle its seek-bar backgrounds and time texts
 * through the public fields.
 */
public class MultiSampVideoView extends SamplePreviewControlVideo {
    public LinearLayout big_ll_seekbg01;
    public LinearLayout big_ll_seekbg02;
    public TextView tv_current;
    public TextView tv_total;

    public MultiSampVideoView(Context context) {
        super(context);
    }

    public MultiSampVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        // super.init inflates the layout first, so the lookups below find their views; the fields
        // stay null before init and when the layout lacks these ids.
        super.init(context);
        big_ll_seekbg01 = findViewById(R.id.big_ll_seekbg01);
        big_ll_seekbg02 = findViewById(R.id.big_ll_seekbg02);
        // Same TextView objects as the base class fields, so restyling them changes the views the
        // base player updates.
        tv_current = mCurrentTimeTextView;
        tv_total = mTotalTimeTextView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_multi_samp_controll_layout;
    }
}
