/*
 * Deserialized plan data whose price options arrive as a list of VipInfo; the int fields read 0
 * when their keys are absent.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

/**
 * 能力计划
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PlanInfo extends BaseModel {
    public int id;
    public String weekPlanStyle;
    public int targetValue;
    public int isBuyAbilityPrice;
    public ArrayList<VipInfo> abilityPlanPriceList;
}
