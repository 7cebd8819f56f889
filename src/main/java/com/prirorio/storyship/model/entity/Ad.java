package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Integer wrappers read as null when a key is absent; width and height are primitives and read as
 * 0.
 */
@JsonIgnoreProperties(
    ignoreUnknown = true
)
public class Ad implements Serializable {
    public Integer id;
    public String icon;
    public String title;
    public String url;
    public String content;
    public Integer status;
    public Integer orderBy;
    public String imgPath;
    public String createTime;
    public String createTimeFormat;
    public String adPositionStyle;
    public String banner;
    public String padImg;
    public String padImgUrl;



    public int width;
    public int height;

    /**
     * 广告跳转方式 0 网页跳转
     * 1 文章跳转
     * 2 Tag跳转
     * 3 充值跳转
     * 4 分享跳转
     * 5 分类查询
     * 6 特殊链接
     * 7 更新查询
     * 8 搜索跳转
     * 9 歌词查询
     * 10 绘本查询
     * 11 绘本画节查询
     * 12 绘本系列查询
     * 13 绘本馆分类查询
     * 31书架分组
     * 32文化积分兑换
     * 33折扣券兑换
     * 34图片谜题
     * 35参与有礼-支持自定义Url
     * 36挑战任务
     * 37限时折扣
     * 38购买会员
     * 50活动皮肤
     * 51绘本系列
     * 52音频系列
     * 53音频专辑
     * 54听书季（h5）
     * 55课程套餐（h5）
     * 56具体课程（h5）
     * 57看童谣
     * 58课程包（h5）
     *
     */
    public Integer targetType;

    //跳转目标值
    public Integer targetValue;

    /**
     * Code that unboxes targetType, targetValue or targetTypeData must check for null first.
     */
    public Integer targetTypeData;

    public Integer isIos;

    public String iconDate;

    /**
     * Equality uses id only: two ads with the same id are equal whatever their other fields hold,
     * and two ads without an id are equal to each other.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Ad ad = (Ad) o;

        return id != null ? id.equals(ad.id) : ad.id == null;
    }

    /**
     * Matches equals: the hash comes from id alone, and a null id hashes to 0.
     */
    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
