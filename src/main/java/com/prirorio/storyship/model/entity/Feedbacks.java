/*
 * Lists feedback entries, each with its sender user, status, times, contact data, content, version
 * string and remark, all bound from public fields.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class Feedbacks extends  BaseModel {

    public List<FeedbacksBean> feedbacks;

    @JsonIgnoreProperties(
            ignoreUnknown = true
    )
    public static class FeedbacksBean {
        public int id;
        public int readType;
        public CurrentUser user;
        public int status;
        public String createTime;
        /**
         * Both a raw and a formatted creation time arrive from the server.
         */
        public String createTimeFormat;
        public String contact;
        public String contactInfo;
        public String content;
        public String ver;
        public String remark;
    }
}
