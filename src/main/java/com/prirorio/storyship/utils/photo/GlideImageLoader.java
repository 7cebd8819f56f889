/*
 * Lets the image picker library show images through Glide. Each path is loaded into the view with
 * item_default as placeholder and error image, and only the decoded result is kept in the disk
 * cache.
 */
package com.prirorio.storyship.utils.photo;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lzy.imagepicker.loader.ImageLoader;
import com.prirorio.storyship.R;

/**
 * 图片选择器用 Glide 显示本地图片与视频封面
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView) {
        // The load is skipped when the activity is finishing or either argument is missing.
        if (activity == null || imageView == null || activity.isFinishing()) {
            return;
        }
        Glide.with(activity)
                .load(path)
                .placeholder(R.mipmap.item_default)
                .error(R.mipmap.item_default)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);
    }
}
