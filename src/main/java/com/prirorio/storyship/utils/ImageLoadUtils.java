/*
 * Wraps Glide so a caller can put a remote URL, a resource id or a byte array into an ImageView
 * with one static call. Each method builds one new Glide request from the given Context, and the
 * methods differ only in their options. Those options are placeholder and error drawables, a 5%
 * thumbnail pass, and a one-second cross-fade shared through a static field. Others are disk
 * caching of the decoded result or none, fixed decode sizes, and crop, rounding, circle or
 * rotation transforms. Two overloads pass the result to an ImageLoadRequestLister. All but the
 * byte-array method catch any thrown exception, printing it at most, so the caller gets no signal.
 */
package com.prirorio.storyship.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.prirorio.storyship.R;
import com.prirorio.storyship.utils.glide.ImageLoadRequestLister;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ImageLoadUtils {


    /**
     * One 1000 ms cross-fade, built once and shared by every request that passes it to
     * transition(), so the image fades in over one second.
     */
    private static DrawableTransitionOptions crossFade = DrawableTransitionOptions.withCrossFade(1000);

    /**
     * Loads url as a Bitmap and reports the outcome to listener, handing back whatever the
     * listener returns. With Glide, true means the listener has handled the result and Glide does
     * not set it on the target. False lets Glide set the bitmap or error drawable as usual. With
     * no listener, both callbacks return false.
     */
    public static void showWithBitmapListener(Context mContext, String url, ImageView mIconImageView, ImageLoadRequestLister listener){
        try {
             ImageView imageView;
            // into() needs a target, so a null view is replaced by a new detached ImageView, and
            // the bitmap then reaches the caller only through the listener.
            if (mIconImageView != null) {
                imageView = mIconImageView;
            } else {
                imageView = new ImageView(mContext);
            }
            Glide
                    .with(mContext)
                    .asBitmap()
                    .load(url)
                    .thumbnail(0.05f)
                    .placeholder(R.mipmap.item_default)
                    .error(R.mipmap.item_default)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .dontAnimate()
                    .apply(mIconImageView != null ? new RequestOptions() : RequestOptions.overrideOf(Target.SIZE_ORIGINAL))
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            if(listener != null){
                                return listener.onRequestFailed();
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            if(listener != null){
                                return listener.onRequestSuccess(resource);
                            }
                            return false;
                        }
                    })
                    .into(imageView);

        }catch (Exception e){
        }
    }
    /**
     * Loads the bitmap into a SimpleTarget with no view, so the result reaches the caller only
     * through listener, and the listener's return values are ignored. No placeholder, error
     * drawable or disk strategy is set.
     */
    public static void showWithBitmapListener(Context appcationNo, String story_Cover, ImageLoadRequestLister listener) {

        try {
            Glide
                    .with(appcationNo)
                    .asBitmap()
                    .load(story_Cover)
                    .into(new SimpleTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            if(listener != null)
                                listener.onRequestSuccess(bitmap);

                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            // super runs before the listener is told, so the base target's failure
                            // handling still happens.
                            super.onLoadFailed(errorDrawable);
                            if(listener != null)
                              listener.onRequestFailed();
                        }
                    });
        }catch (Exception e){

        }
    }

    /**
     * Loads a drawable resource id rather than a URL, with nothing cached on disk. dontAnimate
     * makes the image replace the placeholder with no transition.
     */
    public static void showDefaultThumImg(Context mContext, int url, ImageView mIconImageView) {
        try {
            Glide.with(mContext).load(url)
                    .thumbnail(0.05f)
                    .placeholder(R.mipmap.item_default)
                    .error(R.mipmap.item_default)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(mIconImageView);

        }catch (Exception e){
        }
    }

    /**
     * Decodes at a fixed 160 by 160 pixels, whatever the view's size. A 5% thumbnail shows first
     * and then fades into the full image.
     */
    public static void showDefaultThumImg(Context mContext, String url, ImageView mIconImageView) {
        try {
            Glide.with(mContext).load(url)
                    .thumbnail(0.05f)
                    .override(160,160)
                    .placeholder(R.mipmap.item_default)
                    .error(R.mipmap.item_default)
                    .transition(crossFade)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(mIconImageView);

        }catch (Exception e){
        }
    }

    public static void showDefaultImgIsPlaceholder(Context mContext, String url, ImageView mIconImageView, boolean isPlaceholder) {
        try {
            // Both branches keep the thumbnail and disk caching; isPlaceholder false only drops
            // the loading and failure drawables.
            if(isPlaceholder) {
                Glide.with(mContext).load(url)
                        .thumbnail(0.05f)
                        .placeholder(R.mipmap.item_default)
                        .error(R.mipmap.item_default)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(mIconImageView);
            }else{
                Glide.with(mContext).load(url)
                        .thumbnail(0.05f)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(mIconImageView);
            }

        }catch (Exception e){
        }
    }

    /**
     * General URL loader: thumbnail first, default item image while loading and on failure,
     * one-second cross-fade, decoded result cached on disk.
     */
    public static void showDefaultImg(Context mContext, String url, ImageView mIconImageView) {
        try {
        Glide.with(mContext).load(url)
                .thumbnail(0.05f)
                .placeholder(R.mipmap.item_default)
                .error(R.mipmap.item_default)
                .transition(crossFade)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(mIconImageView);

        }catch (Exception e){
        }
    }

    /**
     * The image is turned by rotateRotationAngle through RotateTransformation. No placeholder,
     * error drawable or thumbnail is set.
     */
    public static void showImgRotation(Context mContext, String url, ImageView mIconImageView, int rotateRotationAngle) {
        try {
        Glide.with(mContext).load(url)
                .apply(RequestOptions.bitmapTransform(new RotateTransformation(rotateRotationAngle)))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(mIconImageView);
        }catch (Exception e){
            }
    }

    /**
     * Same options as the String overload, but the model is a resource id.
     */
    public static void showDefaultImg(Context mContext, int url, ImageView mIconImageView) {
        try {
        Glide.with(mContext).load(url)
                .thumbnail(0.05f)
                .placeholder(R.mipmap.item_default)
                .error(R.mipmap.item_default)
                .transition(crossFade)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(mIconImageView);

        }catch (Exception e){
        }
    }

    /**
     * w and h fix the decode size in pixels, so the image is scaled to that box rather than to the
     * view.
     */
    public static void showDefaultImg(Context mContext, String url, ImageView mIconImageView,int w,int h) {
        try {
            Glide.with(mContext).load(url)
                    .override(w,h)
                    .thumbnail(0.05f)
                    .placeholder(R.mipmap.item_default)
                    .error(R.mipmap.item_default)
                    .transition(crossFade)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(mIconImageView);

        }catch (Exception e){
        }
    }

    /**
     * Same load as the three-argument shoThumImg, plus a listener whose return value decides the
     * Drawable's fate. With true, Glide leaves it to the listener; with false, Glide still puts it
     * into mIconImageView. With no listener, both callbacks return false.
     */
    public static void shoThumImg(Context mContext, String url, ImageView mIconImageView,  ImageLoadRequestLister listener) {
        try {
            Glide.with(mContext).load(url)
                    .placeholder(R.mipmap.item_default)
                    .error(R.mipmap.item_default)
                    .transition(crossFade)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@android.support.annotation.Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if(listener != null){
                                return listener.onRequestFailed();
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if(listener != null){
                                return listener.onRequestSuccess(resource);
                            }
                            return false;
                        }
                    })
                    .into(mIconImageView);

        }catch (Exception e){
        }
    }

    /**
     * Full load with no thumbnail pass: default image while loading and on failure, one-second
     * cross-fade, decoded result cached on disk.
     */
    public static void shoThumImg(Context mContext, String url, ImageView mIconImageView) {
        try {
            Glide.with(mContext).load(url)
                    .placeholder(R.mipmap.item_default)
                    .error(R.mipmap.item_default)
                    .transition(crossFade)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(mIconImageView);

        }catch (Exception e){
        }
    }

    /**
     * Same as the three-argument shoThumImg, but with no transition, so the image appears at once.
     */
    public static void shoThumImgNoTransition(Context mContext, String url, ImageView mIconImageView) {
        try {
            Glide.with(mContext).load(url)
                    .placeholder(R.mipmap.item_default)
                    .error(R.mipmap.item_default)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(mIconImageView);

        }catch (Exception e){
        }
    }

    /**
     * isDiskCache only picks the disk strategy. RESOURCE stores the decoded result on disk; NONE
     * stores nothing, so the image is fetched and decoded again whenever memory holds no copy.
     */
    public static void shoThumImg(Context mContext, String url, ImageView mIconImageView,boolean isDiskCache) {
        try {
            if(isDiskCache) {
                Glide.with(mContext).load(url)
                        .placeholder(R.mipmap.item_default)
                        .error(R.mipmap.item_default)
                        .transition(crossFade)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(mIconImageView);
            }else{
                Glide.with(mContext).load(url)
                        .placeholder(R.mipmap.item_default)
                        .error(R.mipmap.item_default)
                        .transition(crossFade)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(mIconImageView);
            }
        }catch (Exception e){
        }
    }

    /**
     * The four branches cover each pair of isDiskCache (RESOURCE or NONE) and isPlaceholder
     * (default image while loading and on failure, or none). For example, true with false gives
     * disk caching and no placeholder, and false with true gives the placeholder and no disk
     * cache.
     */
    public static void shoThumImg(Context mContext, String url, ImageView mIconImageView,boolean isDiskCache,boolean isPlaceholder) {
        try {
            if(isDiskCache) {
                if(isPlaceholder) {
                    Glide.with(mContext).load(url)
                            .placeholder(R.mipmap.item_default)
                            .error(R.mipmap.item_default)
                            .transition(crossFade)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(mIconImageView);
                }else{
                    Glide.with(mContext).load(url)
                            .transition(crossFade)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(mIconImageView);
                }
            }else{
                if(isPlaceholder) {
                    Glide.with(mContext).load(url)
                            .placeholder(R.mipmap.item_default)
                            .error(R.mipmap.item_default)
                            .transition(crossFade)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(mIconImageView);
                }else{
                    Glide.with(mContext).load(url)
                            .transition(crossFade)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(mIconImageView);
                }
            }
        }catch (Exception e){
        }
    }

    /**
     * placeIcon is a drawable resource id used for both the loading and the failure state, in
     * place of the default item image.
     */
    public static void shoThumImg(Context mContext, String url, ImageView mIconImageView,int placeIcon) {
        try {
            Glide.with(mContext).load(url)
                    .placeholder(placeIcon)
                    .error(placeIcon)
                    .transition(crossFade)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(mIconImageView);
        }catch (Exception e){
        }
    }

    /**
     * Resource-id model with the same caller-chosen placeholder and error drawable as the overload
     * above.
     */
    public static void shoThumImg(Context mContext, int url, ImageView mIconImageView, int placeIcon) {
        try {
            Glide.with(mContext).load(url)
                    .placeholder(placeIcon)
                    .error(placeIcon)
                    .transition(crossFade)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(mIconImageView);
        }catch (Exception e){
        }
    }

    /**
     * Bitmap load with only an error drawable and no transition, so nothing stands in while
     * loading and the image appears without a fade.
     */
    public static void showDefaultImgNoAnim(Context mContext, String url, ImageView mAlubImageView) {
        try {
            Glide.with(mContext).asBitmap().load(url)
                    .error(R.mipmap.item_default)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(mAlubImageView);
        }catch (Exception e){
        }
    }

    /**
     * centerCrop scales the image to fill the view and trims what overflows, and the cross-fade
     * then shows the cropped result.
     */
    public static void shoThumImgcenterCrop(Context mContext, String url, ImageView mIconImageView) {
        try {
            Glide.with(mContext).load(url)
                    .placeholder(R.mipmap.item_default)
                    .error(R.mipmap.item_default)
                    .centerCrop()
                    .transition(crossFade)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(mIconImageView);
        }catch (Exception e){
        }
    }

    /**
     * isholder works the other way round from the flags above. False drops the placeholder and
     * also turns off disk caching; true gives the placeholder and RESOURCE caching.
     */
    public static void showThumImg(Context mContext, String url, ImageView mAlubImageView, boolean isholder) {
        try {
            if(!isholder) {
                Glide.with(mContext).load(url)
                        .error(R.mipmap.item_default)
                        .transition(crossFade)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(mAlubImageView);
            }else{
                Glide.with(mContext).load(url)
                        .placeholder(R.mipmap.item_default)
                        .error(R.mipmap.item_default)
                        .transition(crossFade)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(mAlubImageView);
            }
        }catch (Exception e){
        }
    }

    /**
     * Thumbnail-first load decoded at width by height pixels, with the default image, cross-fade
     * and disk caching.
     */
    public static void showDefaultThumImg(Context mContext, String url, ImageView mIconImageView,int width ,int height) {
        try {
            Glide.with(mContext).load(url)
                    .thumbnail(0.05f)
                    .override(width,height)
                    .placeholder(R.mipmap.item_default)
                    .error(R.mipmap.item_default)
                    .transition(crossFade)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(mIconImageView);

        }catch (Exception e){
        }
    }

    /**
     * Rounds all four corners with radius r passed through ViewUtils.dip2px and a margin of 0,
     * with no crop first. Exceptions are printed, not rethrown.
     */
    public static void showRoundConnerImg(Context mContext, String url, ImageView topicImg, int r) {
        try {
            Glide.with(mContext)
                    .load(url)
                    .thumbnail(0.05f)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .transform(new MultiTransformation( new RoundedCornersTransformation(ViewUtils.dip2px(mContext,r),0)))
                    .into(topicImg);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showRoundConnerImg_CenterCrop(Context mContext, String url, ImageView topicImg, int r) {
        try {
            // Delegates with CornerType.ALL, which rounds every corner; the extra try here only
            // adds printing around the inner call.
            showRoundConnerImg_CenterCrop(mContext,url,topicImg,r,RoundedCornersTransformation.CornerType.ALL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * CenterCrop runs before the rounding inside MultiTransformation, so the corners are cut on
     * the already cropped image. In the other order, the crop could trim the rounded corners away.
     */
    public static void showRoundConnerImg_CenterCrop(Context mContext, String url, ImageView topicImg, int r, RoundedCornersTransformation.CornerType cornerType) {
        try {
            Glide.with(mContext)
                    .load(url)
                    .thumbnail(0.05f)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .transform(new MultiTransformation(new CenterCrop(), new RoundedCornersTransformation(ViewUtils.dip2px(mContext,r),0,cornerType)))
                    .into(topicImg);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same crop-then-round chain for all corners, but decoded at width by height pixels, so
     * CenterCrop fills that box.
     */
    public static void showRoundConnerImg_CenterCrop(Context mContext, String url, ImageView topicImg, int r, int width , int height) {
        try {
            Glide.with(mContext)
                    .load(url)
                    .override(width,height)
                    .thumbnail(0.05f)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .transform(new MultiTransformation(new CenterCrop(), new RoundedCornersTransformation(ViewUtils.dip2px(mContext,r),0)))
                    .into(topicImg);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Avatar loader: CropCircleTransformation cuts the image to a circle, and the default avatar
     * stands in while loading and on failure. dontAnimate swaps the images with no fade.
     */
    public static void showCircleHeaderImg(Context mContext, String url, ImageView topicImg) {
        try {
            Glide.with(mContext)
                    .load(url)
                    .thumbnail(0.05f)
                    .placeholder(R.mipmap.default_avatar)
                    .error(R.mipmap.default_avatar)
                    .transform(new CropCircleTransformation())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .dontAnimate()
                    .into(topicImg);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * defaultResource replaces the default avatar as both placeholder and error drawable.
     */
    public static void showCircleHeaderImg(Context mContext, String url, ImageView topicImg, int defaultResource) {
        try {
            Glide.with(mContext)
                    .load(url)
                    .thumbnail(0.05f)
                    .placeholder(defaultResource)
                    .error(defaultResource)
                    .transform(new CropCircleTransformation())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .dontAnimate()
                    .into(topicImg);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads raw image bytes into a circle. There is no try here, so an exception thrown while
     * building the request reaches the caller. No error drawable or disk strategy is set.
     */
    public static void showCircleByteImg(Context mContext, byte[] imgBytes, ImageView topicImg) {
        Glide.with(mContext)
                .load(imgBytes)
                .placeholder(R.mipmap.default_avatar)
                .transform(new CropCircleTransformation())
                .into(topicImg);
    }
}
