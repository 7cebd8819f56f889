/*
 * Section with a title, a subTitle and a list of ReadTimeNumberItem entries.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StudyReadNumberItem {

    public String title;
    public String subTitle;
    public ArrayList<ReadTimeNumberItem> timeNumberList;

}
