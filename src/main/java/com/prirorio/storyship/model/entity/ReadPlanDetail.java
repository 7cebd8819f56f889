/*
 * Binds an isJoinReadPlan int flag and a nested plan whose planName is numeric, next to string
 * title, intro and content; missing ints read 0.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true )
public class ReadPlanDetail extends BaseModel {


    public int isJoinReadPlan;
    public ReadPlanBean readPlan;
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ReadPlanBean {
        public String lastMonthRewardUser;
        public int id;
        public String title;
        public int planName;
        public int joinNumber;
        public String intro;
        public String content;
        public String createTime;
    }
}
