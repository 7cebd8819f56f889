/*
 * Weekly plan overview response with progress counts, plan-switch and upgrade-prompt flags, one
 * WeekPlanItem per week, and the WeekPlanSource artwork under studyPlan. All fields are public,
 * and absent ones stay 0 or null.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class WeekPlanListResult extends BaseModel implements Serializable {

    /**
     * content : str
     * weekPlanIntroList : [{"id":1,"weekNum":1,"totalCandy":2,"hasCandyNum":1}]
     * isAchieve : 1
     * finishWeekNum : 1
     * lastWeekTimeout : 0
     * allWeekNum : 10
     */
    public String content;
    public int isAchieve;
    public int allWeekNum;
    public int finishWeekNum; //完成周数
    /**
     * Held as a long, unlike the int counters around it; it stays 0 when the payload omits it.
     */
    public long lastWeekTimeout;
    public ArrayList<WeekPlanItem> weekPlanIntroList;
    public int studyPlanId;  //整个学习计划ID
    public int isSwitch;  //是否需要切换计划

    public int isNeedShow;  //是否需要显示升级弹框
    public int nextStudyPlanId;  //切换到的学习计划ID
    public String weekPlanStyle;  //计划类型（和3.0路线图保持一致）PS：#路线图埋点用，点灯计划传1，HM传2
    public int after5day;  //是否过5天 1 是0否
    public WeekPlanSource studyPlan;
}
