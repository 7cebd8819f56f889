package com.prirorio.storyship.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.prirorio.storyship.R;
import com.prirorio.storyship.model.entity.RecordItem;
import com.prirorio.storyship.model.entity.RecordWeekItem;
import com.prirorio.storyship.model.interf.WrapVideoCallBackListener;
import com.prirorio.storyship.utils.ImageLoadUtils;
import com.prirorio.storyship.utils.TextureViewPlayer.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

import java.util.List;

/**
 * Pages through the images and videos of one RecordWeekItem in a ViewPager. setData takes the
 * item's list and refreshes the count. instantiateItem inflates item_photo_detail for each page,
 * adds it to the container and binds either a cover video player, set up through a shared
 * GSYVideoOptionBuilder, or an image loaded with ImageLoadUtils. Taps and playback events go to an
 * optional OnPhotoClickListener, and setPrimaryItem keeps the view of the current page for
 * getPrimaryItem.
 */
public class ShipPhotoDetailAdapter extends android.support.v4.view.PagerAdapter {
    private Activity context;
    private RecordWeekItem weekItem;
    private List<RecordItem> list;

    public OnPhotoClickListener getOnPhotoClick() {
        return onPhotoClick;
    }

    public void setOnPhotoClick(OnPhotoClickListener onPhotoClick) {
        this.onPhotoClick = onPhotoClick;
    }

    OnPhotoClickListener onPhotoClick;

    private ImageView imageView;
    /**
     * One builder serves every video page; each bind sets its options again before build applies
     * them to that page's player.
     */
    private GSYVideoOptionBuilder gsyVideoOptionBuilder;

    public ShipPhotoDetailAdapter(Activity context) {
        this.context = context;
        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        imageView = new ImageView(context);
    }


    @Override
    public int getCount() {
        // Zero until setData supplies a list.
        return list == null ? 0 : list.size();
    }




    /**
     * The view that instantiateItem returned for the page the pager treats as current; null until
     * setPrimaryItem first runs with a non-null object.
     */
    private View mCurrentView;

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        if (object != null) {
            try {
                mCurrentView = (View) object;
            } catch (IllegalArgumentException igone) {
            }
        }
    }

    public View getPrimaryItem() {
        return mCurrentView;
    }


    public void setData(RecordWeekItem weekItem) {
        this.weekItem = weekItem;
        // weekItem must not be null, but the list it returns may be, and getCount treats that as
        // empty.
        this.list = weekItem.getUserGrowthDiaryImgList();
        notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int localPosition = position;
        View photoView = LayoutInflater.from(context).inflate(R.layout.item_photo_detail, container, false);
        // The adapter attaches each page view to the container itself, and returns the same view
        // as the page's key.
        if (container != null)
            container.addView(photoView);
        bindData(photoView, localPosition);
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem returned as the key.
        if (container != null && object != null)
            container.removeView((View) object);
    }

    private void bindData(View photoView, int localPosition) {
        try {
            // Any exception thrown while binding is caught at the end, which leaves the page with
            // its inflated but unfilled layout.
            RecordItem itemDate = list.get(localPosition);
            if (itemDate == null) {
                return;
            }
            // getIsVideo() equal to 1 selects the video branch; any other value shows a still
            // image.
            if (itemDate.getIsVideo() == 1) {
                //是视频
                SampleCoverVideo sampleCoverVideo = photoView.findViewById(R.id.sampleCoverVideo);
                sampleCoverVideo.setVisibility(View.VISIBLE);
                String imgSrc = itemDate.getPath();
                // The item's path serves as the cover image and getVideoPath as the video URL.
                sampleCoverVideo.loadCoverImage(imgSrc, 0);
                // The page index is passed as the play position.
                gsyVideoOptionBuilder.setIsTouchWiget(false)
                        .setUrl(itemDate.getVideoPath())
                        .setSetUpLazy(true)
                        .setVideoTitle("")
                        .setCacheWithPlay(true)
                        .setLockLand(true)
                        .setPlayTag("")
                        .setShowFullAnimation(true)
                        .setNeedLockFull(true)

                        .setPlayPosition(localPosition)
                        .setVideoAllCallBack(new WrapVideoCallBackListener() {
                            @Override
                            public void onClickBlank(String url, Object... objects) {
                                // A tap on a blank area of the video is reported the same way as a
                                // tap on a photo.
                                super.onClickBlank(url, objects);
                                if (onPhotoClick != null) {
                                    onPhotoClick.onPhotoClick();
                                }
                            }

                            @Override
                            public void onPrepared(String url, Object... objects) {
                                // When playback is ready, the listener is asked to hide the top
                                // navigation and the bottom content is shown; onAutoComplete
                                // reverses both when the video ends.
                                super.onPrepared(url, objects);
                                if (onPhotoClick != null) {
                                    onPhotoClick.onHideTopNavClick();
                                }
                                if (sampleCoverVideo != null) {
                                    sampleCoverVideo.showOrHideBottomContent(true);
                                }
                            }

                            @Override
                            public void onAutoComplete(String url, Object... objects) {
                                super.onAutoComplete(url, objects);
                                if (onPhotoClick != null) {
                                    onPhotoClick.onShowTopNavClick();

                                }
                                if (sampleCoverVideo != null) {
                                    sampleCoverVideo.showOrHideBottomContent(false);
                                }
                            }
                        }).build(sampleCoverVideo);
            } else {
                ImageView photoView1 = photoView.findViewById(R.id.iv_photo_view);
                ImageLoadUtils.showDefaultImgNoAnim(context, itemDate.getPath(), photoView1);
                // Image pages report every tap through onPhotoClick.
                photoView1.setOnClickListener(view -> {
                    if (onPhotoClick != null) {
                        onPhotoClick.onPhotoClick();
                    }
                });
            }
        }catch (Exception e){

        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page matches only its own view, because instantiateItem returns the view itself as the
        // key.
        if (object == null)
            return false;
        return view == object;
    }

    /**
     * Callbacks to the host: onPhotoClick for taps, and the other two to hide and show the top
     * navigation around video playback.
     */
    public interface OnPhotoClickListener{
        void onPhotoClick();
        void onHideTopNavClick();
        void onShowTopNavClick();
    }
}
