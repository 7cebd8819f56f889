/*
 * Response giving the plan type as an int and its style as a String.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class WeekPlanType extends BaseModel {
    public int weekPlanType;
    public String weekPlanStyle;//点灯计划style =1 点灯计划，style=2是HM计划
}
