/*
 * Serializable set of artwork URLs: separate phone and pad variants for the background and people
 * images, plus book and button images and a text colour string.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class WeekPlanSource  implements Serializable {
    public String topBackgroundImgUrl;
    public String padBackgroundImgUrl;
    public String padPeopleImgUrl;
    public String peopleImgUrl;
    public String bookImageUrl;
    public String buttonImageUrl;
    public String textColorVal;
}
