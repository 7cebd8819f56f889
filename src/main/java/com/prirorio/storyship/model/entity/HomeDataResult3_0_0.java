/*
 * Maps the home page response. One object carries the prompt, labels, ads, recommendation rows,
 * story lists, hot words and several named groups, each group bound into its own nested bean.
 * Jackson fills every level through public fields, and every class here skips unknown JSON keys,
 * so added server fields do not break parsing. Several beans nest the shared Story, SerialStory,
 * IpBrandItem and Ad models, and OtherGroupBean and RadioStationGroupBean are also referenced
 * outside this class, by Groups and HomeGroup.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HomeDataResult3_0_0 extends BaseModel {

    public TipPromptItem prompt;

    public List<WulalaLabelListBean> wulalaLabelList;

    public DisplayGroupBean displayGroup;//点读组
    public ParentLessonGroupBean parentLessonGroup;//能力计划组

    public ArrayList<Ad> ads;


    public List<Story> synStories;

    public int studyPlanDayLeft;
    /**
     * Typed as String, like isShowAccompany below, so a JSON number or string is bound as text
     * rather than as an int flag.
     */
    public String isShowPuzzle;//是否显示益智玩具入口

    /**
     * The middle and top recommendation rows use separate beans with nearly the same keys. Only
     * the middle bean has position, and only the top bean has showPoint and contentNewId.
     */
    public List<MiddleRecommentAdsBean> middleRecommentAds;
    public List<TopRecommentAdsBean> topRecommentAds;


    /**
     * Same bean type that Groups uses for its groups list, so both responses bind group JSON into
     * identical objects.
     */
    public List<OtherGroupBean> otherGroup;

    public int isSvip;


    public List<Story> wulalaStoryList;

    public List<HotwordBean> hotwords;
    /**
     * Two separate content ad slots share the ContentAD shape; either one stays null when its key
     * is absent.
     */
    public ContentAD content0Ad;
    public ContentAD content1Ad;

    /**
     * Flat ad bean with the same kinds of keys as the recommendation ads, plus showPoint,
     * bannerWidth and bannerHeight.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ContentAD{
        public int id;
        public String title;
        public String banner;
        public String content;
        public String createTime;
        public int status;
        public int isIos;
        public String url;
        public int orderBy;
        public int showPoint;//是否显示红点
        public String icon;
        public String padImg;
        public String createTimeFormat;
        public int targetType;
        public String adPositionStyle;
        public int targetValue;
        public String imgPath;
        public String iconDate;
        public String padImgUrl;
        public int targetTypeData;
        public int bannerWidth;
        public int bannerHeight;
    }

    //电台组
    public RadioStationGroupBean radioStationGroup;

    /**
     * Search hot word entry; as the sample shows, createTime arrives as a date-time string and is
     * kept as a String.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class HotwordBean {
        /**
         * id : 100
         * content : 小猪佩奇
         * orderBy : 0
         * status : 0
         * createTime : 2017-08-08 18:04:49
         */

        public int id;
        public String content;
        public int orderBy;
        public int status;
        public String createTime;

    }


    /**
     * isShow : 1
     * content : 震惊一
     * id : 12
     * name : 各个年龄段都有
     * status : 0
     * orderBy : 1
     * targetType : 1
     * targetValue : 0
     * createTime : 2017-08-02 15:44:52
     */

    public DisplayGroupBean weekRecommend;
    /**
     * Another String-typed show flag, bound as text like isShowPuzzle.
     */
    public String isShowAccompany;

    /**
     * Shared by displayGroup and weekRecommend, so both keys parse into the same shape, including
     * the nested storys list.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DisplayGroupBean {
        public int isShow;
        public String content;
        public String padIcon;
        public int id;
        public String name;
        public int status;
        public String icon;
        public int orderBy;
        public int targetType;
        public int targetValue;
        public String createTime;
        public int isSubscribe;
        public List<Story> storys;

    }


    /**
     * padImg :
     * isIos : 0
     * targetValue : 1
     * createTime : 2017-12-20 11:42:48
     * banner :
     * icon :
     * title :
     * status : 0
     * content : <h1>2</h1>
     * targetTypeData : 86
     * id : 6
     * targetType : 2
     * url :
     * orderBy : 0
     * iconDate :
     * createTimeFormat : 1513741368
     * adPositionStyle: 0 smallPlacard  1 bigPlacard
     * imgPath:
     * padImgUrl:
     * contentNewId:0
     */

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TopRecommentAdsBean {
        public String padImg;
        public int showPoint;//是否显示红点
        public int isIos;
        public int targetValue;
        public String createTime;
        public String banner;
        public String icon;
        public String title;
        public int status;
        public String content;
        public int targetTypeData;
        public int id;
        public int targetType;
        public String url;
        public int orderBy;
        public String iconDate;
        public String createTimeFormat;
        public String adPositionStyle;
        public String imgPath;
        public String padImgUrl;
        /**
         * Present only on the top recommendation bean; a missing key leaves it 0.
         */
        public int contentNewId;

    }


    /**
     * id : 5
     * createTime : 2017-12-20 15:53:26
     * padImg :
     * createTimeFormat : 1513756406
     * adPositionStyle: 0 smallPlacard  1 bigPlacard
     * isIos : 0
     * iconDate :
     * orderBy : 0
     * status : 0
     * padImgUrl:
     * title :
     * imgPath:
     * targetType : 2
     * targetTypeData : 86
     * content :
     * targetValue : 0
     */

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class MiddleRecommentAdsBean {
        public int id;
        public String createTime;
        public String padImg;
        public String createTimeFormat;
        public String icon;
        public int isIos;
        public String iconDate;
        public int orderBy;
        public int status;
        public String padImgUrl;
        public String title;
        public String imgPath;
        public int targetType;
        public int targetTypeData;
        public String content;
        public String url;
        public String adPositionStyle;
        public int targetValue;
        public String banner;
        /**
         * Only the middle recommendation bean has position; it defaults to 0 when the key is
         * absent.
         */
        public int position;

    }

    /**
     * isSubscribe : 0
     * name : 语言启蒙
     * targetType : 5
     * targetValue : 0
     * content :
     * id : 2
     * status : 0
     */

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ParentLessonGroupBean {
        /**
         * Group that nests IP brands, serial stories, plain stories and recent view records next
         * to its own descriptive fields, plus a single Ad object rather than a list.
         */
        public int id;
        public int status;
        public String name;
        public String content;
        public String icon;
        public String padIcon;
        public int isSubscribe;
        public int targetType;
        public int targetValue;
        public int isAbilityPlan;
        public List<IpBrandItem> ipBrands;
        public List<SerialStory> serialStories;
        public List<Story> storys;
        public List<ViewRecordListBean> viewRecordList;
        public Ad ads;

        /**
         * Each record pairs numeric ids with an embedded Story, so the full story arrives inline
         * next to its storyId.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class ViewRecordListBean {
            /**
             * id : 1
             * userId : 1836
             * storyId : 272
             * type : 1
             * createTime : 2019-07-26 11:16:55
             */

            public int id;
            public int userId;
            public int storyId;
            public int type;
            public String createTime;
            public Story story;
        }
    }


    /**
     *radioMode
     * 0:全部循环
     * 1:随机播放
     * 2:单曲循环
     * radioStatus
     * 0:不显示
     * 1:显示
     * 电台
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class RadioStationGroupBean {

        /**
         * storyList is an ArrayList rather than a List, matching HomeGroup, which holds this bean
         * as radioStationGroup. The radioMode and radioStatus values described above are fields of
         * HomeGroup, not of this bean.
         */
        public ArrayList<Story> storyList;
        public List<String> magImgs;
    }

    /**
     * Carries the same thirteen keys as DisplayGroupBean but is a separate type, so the two cannot
     * be assigned to each other.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class OtherGroupBean {
        public int id;
        public String name;
        public String content;
        public String icon;
        public String padIcon;
        public int status;
        public int isShow;
        public String createTime;
        public int orderBy;
        public int targetType;
        public int targetValue;
        public int isSubscribe;
        public List<Story> storys;


    }


    /**
     * Flat story bean in which publishTime is the only long field, so values beyond int range bind
     * there while every other number is an int.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static  class WulalaStoryListBean {

        public int id;
        public String name;
        public int ageType;
        public int isNew;
        public int refererGroupId;
        public int isAbilityPlan;
        public int productOrderTypeId;
        public int duration;
        public int wordCount;
        public String shareUrl;
        public int vocabularyCount;
        public String imgPath;

        public String shortContent;
        public String cover;
        public String title;
        public String content;
        public String coverUrl;
        public String appFile;
        public String appUrl;
        public int type;
        public int isBuy;
        public long publishTime;
        public int ver;
        public int isRecentUpdate;
        public int isBuySerial;
        public int scheduleType;
        public int isParts;
        public int readWordCount;
        public int isNew14;
        public int price;
        public int isFree;
        public int isShowSerialIcon;

    }

    /**
     * All three fields are primitives or String, so default Java serialization needs no extra
     * code.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class WulalaLabelListBean implements Serializable {

        public int id;
        public int ipBrandId;
        public String content;
    }

}
