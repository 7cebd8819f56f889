/*
 * Response for a serial story's detail view: the serial itself plus its stories split into named
 * groups. Each group carries plain Story entries and middle-layer entries, and each middle-layer
 * entry has its own nested item data and an optional Story. Jackson fills the public fields
 * directly and skips unknown keys at every nesting level.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SerialStoryGroupStoryDetail extends BaseModel {

    public SerialStoryBean serialStory;
    public List<SerialStoryGroupListBean> serialStoryGroupList;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class SerialStoryBean extends SerialStory{

        public int middleLayerTypeId;

    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class SerialStoryGroupListBean {

        public String name;
        public List<Story> storyList;
        public List<MiddleLayerStoriesBean> middleLayerStories;

        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class MiddleLayerStoriesBean implements Serializable {

            public MiddleLayerItemBean middleLayerItem;
            public String name;
            public String createTime;
            public int id;
            public int position;
            public int storyId;
            public int studyStoryId;
            public int serialStoryId;
            public String labelContent;
            public String labelStudyContent;
            public int middleLayerTypeId;
            public String cover;
            public String releaseTime;
            public String coverUrl;
            public String backgroundImgUrl;
            public int status;
            public Story story;

            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class MiddleLayerItemBean implements Serializable {

                public int id;
                public String name;
                public String imgPath;
                public String coverUrl;
                public String introUrl;
                public String videoPath;
                public int isBuy;
                public int isFree;
            }
        }
    }
}
