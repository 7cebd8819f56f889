/*
 * Holds check-in star counts: today's stars, the stars for consecutive check-ins and the running
 * total.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class Checkin extends  BaseModel {
    public int todayStar;//今天的星星数	Number
    public int continueStar;//连续签到的星星数	Number
    public int allStar;//总共的星星数	Number

}
