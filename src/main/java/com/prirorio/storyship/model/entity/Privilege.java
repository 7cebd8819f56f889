/*
 * Deserialized privilege data with an end time, a URL, an int flag and a list of title/content
 * message pairs; unknown keys are skipped.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Privilege extends BaseModel {
    public String endTime;
    public String url;
    public List<MsgListBean> msgList;
    public int isAbliltyPlan;
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class MsgListBean {
        public String title;
        public String content;
    }
}
