/*
 * Plain holder for a group cover's URL, ratio text, cover kind and home background URL, filled
 * through one of two constructors or left empty.
 */
package com.prirorio.storyship.model.entity;

public class HomeGroupCover {
    public String startUrl;//组cover链接地址
    public String ratio;//组cover尺寸
    public int cover;//0:小图cover  1:static图cover 2:Lottie动画
    public String bannerUrl;// 首页背景图


    /**
     * Leaves cover at 0.
     */
    public HomeGroupCover(String startUrl, String ratio,String bannerUrl) {
        this.startUrl = startUrl;
        this.ratio = ratio;
        this.bannerUrl = bannerUrl;
    }

    /**
     * Leaves bannerUrl null.
     */
    public HomeGroupCover(String startUrl, String ratio, int cover) {
        this.startUrl = startUrl;
        this.ratio = ratio;
        this.cover = cover;
    }

    public HomeGroupCover() {
    }
}
