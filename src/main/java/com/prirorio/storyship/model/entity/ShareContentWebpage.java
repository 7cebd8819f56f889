/*
 * Webpage share payload whose values are all fixed by the constructor. It holds separate general
 * and moments texts, a link, an icon Bitmap and an image path. Its share-way code is constant.
 */
package com.prirorio.storyship.model.entity;

import android.graphics.Bitmap;

public class ShareContentWebpage   extends ShareContent {
    private String  title;
    private String  shareMomentsContent;
    private String  content;
    private String  url;
    private String  iconUrl;
    private String imagePath;
    private  Bitmap  shareIcon;
    private  int pictureResource;


    /**
     * Assigns every field except iconUrl and pictureResource. As a result, getIconURL returns null
     * and getPictureResource returns 0 for every instance.
     */
    public ShareContentWebpage(String title, String shareMomentsContent,  String content, String url,Bitmap  shareIcon,String imagePath) {
        this.title = title;
        this.shareMomentsContent = shareMomentsContent;
        this.content = content;
        this.url = url;
        this.shareIcon=shareIcon;
        this.imagePath = imagePath;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String getShareMomentsContent() {
        return shareMomentsContent;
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
    public String getIconURL() {
        return iconUrl;
    }

    @Override
    public int getPictureResource() {
        return pictureResource;
    }

    @Override
    public Bitmap getPictureBitmap() {
        return shareIcon;
    }

    @Override
    public String getImagePath() {
        return imagePath;
    }


    @Override
    public int getShareWay() {
        return 3;
    }

}
