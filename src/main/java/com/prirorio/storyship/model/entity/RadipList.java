/*
 * Deserializes one serial-story entry under the serialStory key. Its bean is close to
 * RadioRecomment.SerialStoryListBean but has no ipBrandId or banners.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RadipList extends BaseModel {


    public SerialStoryBean serialStory;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class SerialStoryBean {

        public int id;
        public String name;
        public int parentId;
        public String icon;
        public String banner;
        public int maxAmount;
        public String ossImg;
        public String bannerData;
        public String iconData;
        public String serialStyle;
        public int hasMiddleLayer;
        public int middleLayerTypeId;
        public int status;
        public int orderBy;
        public int memberFree;
        public int type;
        public int storyCount;
        public int isBuy;
        public int couponCount;
        /**
         * Declared as ArrayList here, where the similar bean uses List; Jackson builds an
         * ArrayList for either.
         */
        public ArrayList<Story> storys;
        public int isMusic;
        public String ossLongImg;
        public String ossLongPadImg;
        public String ossPadImg;
        public String shortIntro;
        public String intro;
        public String content;
        public String shareUrl;
        public int price;
        public List<String> bannerUrls;
        public List<String> labelList;
        /**
         * A single SerialStory object rather than a list as in RadioRecomment, so the JSON value
         * under serialStories must be an object for this bean to bind.
         */
        public SerialStory serialStories;
    }
}
