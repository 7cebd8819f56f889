/*
 * Response with a public list of notices; each is a NoticeListBean whose public fields Jackson
 * binds by name.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * 消息列表
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NoticeList extends BaseModel{

    public List<NoticeListBean> noticeList;

    /**
     * This class needs its own ignoreUnknown, because the outer class's annotation does not reach
     * a nested class.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class NoticeListBean {

        public int id;
        public int targetType;
        public String icon;
        public String url;
        public String content;
        public String createTime;
        public String redirectStyle;
        public int targetValue;
    }
}
