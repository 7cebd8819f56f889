package com.prirorio.storyship.utils.glide;

/**
 * 图片加载结果回调。Where ImageLoadUtils hands the return value to Glide, true means the
 * listener has handled the result and Glide leaves the target alone.
 */
public interface ImageLoadRequestLister<T> {

    boolean onRequestSuccess(T resource);

    boolean onRequestFailed();
}
