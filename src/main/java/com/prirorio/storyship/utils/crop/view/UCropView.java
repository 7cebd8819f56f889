/*
 * Inflates the ucrop_view layout into this frame, finds the crop image view and the overlay in it,
 * and gives each a reference to the other. Both are built once in the constructor and handed out
 * by the getters.
 */
package com.prirorio.storyship.utils.crop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.prirorio.storyship.R;

/**
 * The crop screen's view: the movable image with the crop overlay on top (layout ucrop_view).
 * The overlay's rectangle is where the image is cut.
 */
public class UCropView extends FrameLayout {

    private final GestureCropImageView mCropImageView;
    private final OverlayView mOverlayView;

    public UCropView(Context context) {
        this(context, null);
    }

    public UCropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UCropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the layout's views become children of this frame; the two
        // lookups below depend on that.
        LayoutInflater.from(context).inflate(R.layout.ucrop_view, this, true);
        mCropImageView = (GestureCropImageView) findViewById(R.id.image_view_crop);
        mOverlayView = (OverlayView) findViewById(R.id.view_overlay);
        // The link goes both ways, so either view can reach the other.
        mCropImageView.setOverlayView(mOverlayView);
        mOverlayView.setCropImageView(mCropImageView);
    }

    public GestureCropImageView getCropImageView() {
        return mCropImageView;
    }

    public OverlayView getOverlayView() {
        return mOverlayView;
    }
}
