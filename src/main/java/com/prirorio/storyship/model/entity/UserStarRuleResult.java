/*
 * Response with today's and the total star count, a check-in streak and flag, and a list of
 * StarRuleItem rules; the counts and the list use accessors, while continueCheckIn and hasCheckIn
 * are public fields.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserStarRuleResult extends BaseModel {
    int todayStar;
    int totalStar;

    /**
     * The explicit 0 equals the int default, so a payload without this key leaves the streak at 0.
     */
    public int continueCheckIn = 0;
    ArrayList<StarRuleItem> starRuleList;

    public int hasCheckIn;

    public int getTodayStar() {
        return todayStar;
    }

    public void setTodayStar(int todayStar) {
        this.todayStar = todayStar;
    }

    public int getTotalStar() {
        return totalStar;
    }

    public void setTotalStar(int totalStar) {
        this.totalStar = totalStar;
    }

    public ArrayList<StarRuleItem> getStarRuleList() {
        return starRuleList;
    }

    public void setStarRuleList(ArrayList<StarRuleItem> starRuleList) {
        this.starRuleList = starRuleList;
    }
}
