/*
 * Weekly study report with a score, words read, two display flags, a list of literacy label
 * entries and a list of ReadPlanLabelItem entries; missing lists stay null.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class WeekStudyReport extends BaseModel{
    public int score;
    public int readWordCount;
    public int isHasContent;//是否显示重点单词 1 有 0没有
    public int isFinishReview;//是否显示复听 1 有 0 没有

    public List<LiteracyLabelListBean> literacyLabelList;

    public List<ReadPlanLabelItem> readLabelListNew;

    /**
     * Static so Jackson can build it on its own; each entry links to a parent by parentId and
     * keeps its own finish count and flag, with createTime left as text.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class LiteracyLabelListBean {
        public int id;
        public int parentId;
        public String createTime;
        public String content;  //单词
        public int orderBy;
        public int finishNum;
        public int isFinish;
        public String labelType;
        public String parentName;     //单词释义
    }
}
