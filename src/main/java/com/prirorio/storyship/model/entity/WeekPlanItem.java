/*
 * One week of a plan, with candy totals, purchase and plan flags, and ids. weekPlanStyle is a
 * String, so checks against style 1 or 2 must compare text, not ints.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class WeekPlanItem   implements Serializable {
    public int id;
    public int weekNum;
    public int totalCandy;
    public int hasCandyNum;
    public int isBuy;
    public int isHasPlan;
    public int planType;
    public int studyPlanId;
    public String weekPlanStyle;//点灯计划style =1 点灯计划，style=2是HM计划
}
