/*
 * Deserializes a list of serial-story entries. Each entry carries metadata, flags, image paths,
 * nested serial stories, stories, labels and banners. Each banner records its position and a
 * serialId.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RadioRecomment extends BaseModel {
    public List<SerialStoryListBean> serialStoryList;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class SerialStoryListBean {

        /**
         * Every int field in this bean stays 0 when its key is missing, so a 0 for isBuy,
         * memberFree or price cannot be told apart from an absent value.
         */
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
        public String shortIntro;
        public String intro;
        public String content;
        public int memberFree;
        public int type;
        public String shareUrl;
        public int storyCount;
        public int isBuy;
        public int couponCount;
        public String ossPadImg;
        public String ossLongImg;
        public String ossLongPadImg;
        public int isMusic;
        public int price;
        public int ipBrandId;
        public List<String> bannerUrls;
        public List<SerialStory> serialStories;
        /**
         * The key is spelled storys and Jackson matches it exactly, so a key named stories would
         * be skipped by ignoreUnknown.
         */
        public List<Story> storys;
        public List<String> labelList;

        public List<BannersBean> banners;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class BannersBean {
            public int id;
            public int serialId;
            public int position;
            public String title;
            public String banner;
            public String bannerUrl;
            public int status;
        }
    }
}
