/*
 * Holds awards, an encyclopedia entry, a continue-day record and a rule string. Every field is
 * package-private and bound by Jackson through its getter and setter.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ScheduleHomeResult extends BaseModel {
    ArrayList<Award> awards ;
    ScheduleBaike scheduleEncyclopedia;
    public ScheduleBaike getScheduleEncyclopedia() {
        return scheduleEncyclopedia;
    }

    public void setScheduleEncyclopedia(ScheduleBaike scheduleEncyclopedia) {
        this.scheduleEncyclopedia = scheduleEncyclopedia;
    }

    ContinueDay continueDay;

    public ArrayList<Award> getAwards() {
        return awards;
    }

    public void setAwards(ArrayList<Award> awards) {
        this.awards = awards;
    }

    public ContinueDay getContinueDay() {
        return continueDay;
    }

    public void setContinueDay(ContinueDay continueDay) {
        this.continueDay = continueDay;
    }

    public String getScheduleRule() {
        return scheduleRule;
    }

    public void setScheduleRule(String scheduleRule) {
        this.scheduleRule = scheduleRule;
    }

    /**
     * Declared after its accessors; field order has no effect on binding, which goes by the
     * getScheduleRule and setScheduleRule names.
     */
    String scheduleRule;



}
