/*
 * Response with a starCount and a list of star records. Each record holds userId, amount, balance,
 * buyType and type, an intro text, and its creation time as a string.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Stars  extends BaseModel{

    public int starCount;
    public List<UserStarRecordListBean> userStarRecordList;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class UserStarRecordListBean {

        public int userId;
        public int balance;
        public int id;
        public String intro;
        public int amount;
        public int buyType;
        public int type;
        public String createTime;
    }
}
