/*
 * Picture share payload built from one of three image sources: a resource id, a Bitmap or a file
 * path. content, title and url are public fields that can be set after construction, and whether
 * url is filled decides the share-way code.
 */
package com.prirorio.storyship.model.entity;

import android.graphics.Bitmap;
import android.text.TextUtils;

public class ShareContentPicture extends ShareContent{

    private int pictureResource;
    public String imagePath;
    public Bitmap     bitmap;
    public String    content;
    public String    title;
    public String    url;

    /**
     * Each constructor sets only its own image source, so the other two stay 0 or null.
     */
    public ShareContentPicture(int pictureResource) {
        this.pictureResource = pictureResource;
    }
    public ShareContentPicture(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
    public ShareContentPicture(String imagePath) {
        this.imagePath = imagePath;
    }

    @Override
    public int getShareWay() {
        if(TextUtils.isEmpty(getURL())){
            return  2;
        }else {
            return 4;
        }

    }

    @Override
    public int getPictureResource() {
        return pictureResource;
    }

    @Override
    public Bitmap getPictureBitmap() {
        return bitmap;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String getShareMomentsContent() {
        return  content;
    }
    @Override
    public String getTitle() {
        return title;
    }
    @Override
    public String getURL() {
        return url;
    }

    @Override
    public String getImagePath() {
        return imagePath;
    }

    @Override
    public String getIconURL() {
        return null;
    }
}
