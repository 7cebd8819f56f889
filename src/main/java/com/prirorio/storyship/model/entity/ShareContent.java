/*
 * Abstract share payload. It exposes a share-way code, a picture as a resource id, a Bitmap or a
 * path, plus text, title, URL and icon URL. Each subclass decides which of these it fills.
 */
package com.prirorio.storyship.model.entity;

import android.graphics.Bitmap;

public abstract class ShareContent {
    /**
     * The shown subclasses return 2 or 4 for a picture share and 3 for a webpage share.
     */
    public abstract int  getShareWay();
    public abstract  int getPictureResource();
    public abstract  Bitmap getPictureBitmap();

    public abstract  String getContent();//内容描述

    public abstract  String getShareMomentsContent();

    public abstract String  getTitle();
    public abstract String  getURL();
    public abstract String  getImagePath();
    public abstract String  getIconURL();



}
