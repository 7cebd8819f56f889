package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

/**
 * Loads the picker's thumbnails; the app gives its own (utils.photo.GlideImageLoader).
 */
public interface ImageLoader {

    void displayImage(Activity activity, String path, ImageView imageView);
}
