/*
 * Section with a title, a subTitle and word counts held as strings.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StudyReadWordItem {

    public String title;
    public String subTitle;
    public ArrayList<String> wordCountList;

}
