package com.prirorio.storyship.utils.TextureViewPlayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.prirorio.storyship.R;
import com.prirorio.storyship.utils.ImageLoadUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Player for a video in a photo pager: a cover image until it plays, and a bottom bar the page
 * shows while it plays.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {
    private ImageView mCoverImage;
    private View mBottomContent;

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mCoverImage = findViewById(R.id.thumbImage_cover);
        mBottomContent = findViewById(R.id.layout_bottom);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover;
    }

    /**
     * res is shown while the image loads and when it fails; 0 for none.
     */
    public void loadCoverImage(String url, int res) {
        if (mCoverImage != null) {
            ImageLoadUtils.shoThumImg(getContext(), url, mCoverImage, res);
        }
    }

    public void showOrHideBottomContent(boolean isShow) {
        if (mBottomContent != null) {
            mBottomContent.setVisibility(isShow ? VISIBLE : INVISIBLE);
        }
    }
}
