/*
 * Jackson binding target for a home payload made of top-level flags, two display groups, a prompt,
 * ad lists, hotwords, a parent lesson group and other groups, with each nested bean mapping one
 * JSON object. Unknown keys are ignored at every level because each nested class repeats the
 * annotation. Keys that are missing leave object and list fields null and int fields 0, so callers
 * need null checks before iterating any list.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HomeDataResult2_19_0 extends BaseModel{
    public int isSvip;

    public int studyPlanDayLeft;
    /**
     * Both fields share one bean type, so the two JSON objects are expected to have the same
     * shape; they are separate fields rather than a list.
     */
    public DisplayGroupBean displayGroup1;
    public DisplayGroupBean displayGroup2;
    public TipPromptItem prompt;
    public ArrayList<Ad> ads;
    public ParentLessonGroupBean parentLessonGroup;

    /**
     * Lists are declared as List here rather than ArrayList as in ads, so code reading them should
     * not assume a concrete type.
     */
    public List<HotwordBean> hotwords;
    public List<MiddleRecommentAdsBean> middleRecommentAds;
    public List<OtherGroupBean> otherGroup;

    public List<TopRecommentAdsBean> topRecommentAds;

    /**
     * The annotation is repeated on each nested class because Jackson does not carry the outer
     * class's setting into nested types; without it, unknown keys inside that object may fail
     * binding under Jackson's default settings.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DisplayGroupBean{
        public int id;
        public String name;
        public String icon;
        public String createTime;
        public String content;
        public int isShow;
        public int targetType;
        public int targetValue;
        public int orderBy;
        public int isSubscribe;
        public int status;
        public List<Story> storys;
        public String padIcon;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class HotwordBean {
        public int status;
        public String content;
        public int orderBy;
        public int id;
        public String createTime;
    }

    /**
     * Has the same fields as TopRecommentAdsBean plus position; the two are separate types, so a
     * change to one does not reach the other.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class MiddleRecommentAdsBean {
        public String adPositionStyle;
        public int targetTypeData;
        public String banner;
        public String iconDate;
        public int isIos;
        public String padImgUrl;
        public int status;
        public String content;
        public int id;
        public String title;
        public int targetValue;
        public String createTime;
        public String createTimeFormat;
        public String imgPath;
        public int orderBy;
        public String icon;
        public String url;
        public String padImg;
        public int targetType;
        public int position;
    }

    /**
     * Field-for-field identical to DisplayGroupBean yet a distinct type, so an OtherGroupBean
     * cannot be passed where a DisplayGroupBean is expected.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class OtherGroupBean {
        public int id;
        public String name;
        public String icon;
        public String createTime;
        public String content;
        public int isShow;
        public int targetType;
        public int targetValue;
        public int orderBy;
        public int isSubscribe;
        public int status;
        public List<Story> storys;
        public String padIcon;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ParentLessonGroupBean {
        /**
         * Binds a single Ad object, not an array; with Jackson's default settings a JSON array
         * under this key would not map here.
         */
        public Ad ads;

        public String icon;
        public String name;
        public int isAbilityPlan;
        public int isSubscribe;
        public int status;
        public String content;
        public int id;
        public int targetValue;
        public int targetType;
        public List<ViewRecordListBean> viewRecordList;
        public List<Story> storys;
        public List<SerialStory> serialStories;
        public List<IpBrandItem> ipBrands;
        public String padIcon;

        /**
         * Each record carries both a numeric storyId and an embedded story, and story stays null
         * when the JSON omits it.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class ViewRecordListBean {
            public int id;
            public int storyId;
            public Story story;
            public int type;
            public String createTime;
            public int userId;
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TopRecommentAdsBean {
        public String adPositionStyle;
        public int targetTypeData;
        public String banner;
        public String iconDate;
        public int isIos;
        public String padImgUrl;
        public int status;
        public String content;
        public int id;
        public String title;
        public int targetValue;
        public String createTime;
        public String createTimeFormat;
        public String imgPath;
        public int orderBy;
        public String icon;
        public String url;
        public String padImg;
        public int targetType;
    }
}
