/*
 * Weekly task list response with a finished count, a star-display flag, the task entries and the
 * magazine entries. Both entry types are static nested classes marked to ignore unknown keys.
 * Sample keys that have no field, such as upBean and hdIcon, are therefore dropped during parsing
 * rather than making it fail.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class WeekPlanTaskList extends BaseModel {

    /**
     * finishNum : 1
     * isNeedShowStar : 1
     * weekPlanTaskRelateList : [{"url":"stringsttring","isSingle":1,"targetType":"1","name":"stringstr","upBean":"#00AB77-#00AB77-#00AB77-#00AB77-#00AB77-#00AB77-#00AB77","weekPlanId":1,"hdIcon":"string","storyType":1,"isFinish":1,"orderBy":1,"id":1,"weekPlanTaskRelateListBean":{"url":"stringsttring","isSingle":1,"targetType":"1","name":"stringstr","upBean":"#00AB77-#00AB77-#00AB77-#00AB77-#00AB77-#00AB77-#00AB77","weekPlanId":1,"hdIcon":"string","storyType":1,"isFinish":1,"orderBy":1,"id":1,"createTime":"2018-08-17 18:53:14"},"createTime":"2018-08-17 18:53:14"}]
     * weekPlanMagazineList : [{"wordNum":1,"imgPathUrl":"stringringsttin","date":1,"id":1,"isFinish":1,"createTime":"2018-08-17 18:53:14"}]
     */

    public int finishNum;
    public int isNeedShowStar;
    public List<WeekPlanTaskRelateListBean> weekPlanTaskRelateList;
    public List<WeekPlanMagazineListBean> weekPlanMagazineList;

    /**
     * Holds a field of its own type, so Jackson builds nested tasks as deep as the JSON goes. In
     * the sample, the inner task has no inner task of its own, which leaves that field null there.
     * targetType stays a String even though its values are digits, so compare it as text.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class WeekPlanTaskRelateListBean {
        /**
         * url : stringsttring 跳转完整的链接+ ?type=19
         * isSingle : 1
         * targetType : 1 统一传2.0那几个图（1完成作业图，9做校签，10做亲子游戏，11做课前准备）
         * name : stringstr
         * upBean : #00AB77-#00AB77-#00AB77-#00AB77-#00AB77-#00AB77-#00AB77
         * weekPlanId : 1
         * storyType : 1
         * isFinish : 1
         * orderBy : 1
         * id : 1
         * weekPlanTaskRelateListBean : {"url":"stringsttring","isSingle":1,"targetType":"1","name":"stringstr","upBean":"#00AB77-#00AB77-#00AB77-#00AB77-#00AB77-#00AB77-#00AB77","weekPlanId":1,"hdIcon":"string","storyType":1,"isFinish":1,"orderBy":1,"id":1,"createTime":"2018-08-17 18:53:14"}
         * createTime : 2018-08-17 18:53:14
         */
        public String url;
        public int isSingle;
        public String targetType;
        public String name;
        public int weekPlanId;
        public int storyType;
        public int isFinish;
        public int orderBy;
        public int id;
        public WeekPlanTaskRelateListBean weekPlanTaskRelateListBean;
        public String createTime;
        /**
         * parentsGuideUrl, dayNum, storyId and score are not in the sample payload; when absent
         * they stay null or 0.
         */
        public String parentsGuideUrl;
        public int dayNum;
        public int storyId;
        public int score;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class WeekPlanMagazineListBean {
        /**
         * wordNum : 1  词汇量
         * imgPathUrl : stringringsttin
         * date : 1  星期几
         * id : 1
         * isFinish : 1
         * createTime : 2018-08-17 18:53:14
         */

        public int wordNum;
        public String imgPathUrl;
        /**
         * date is held as an int; createTime, as in the task entries, stays an unparsed string.
         */
        public int date;
        public int id;
        public int isFinish;
        public String createTime;
    }
}
