/*
 * Jackson binding target for one home payload, holding single groups and lists of groups side by
 * side in public fields. Unknown JSON keys are skipped because of the class annotation. Any key
 * missing from the JSON leaves its field null or zero, so list fields need a null check before
 * use.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HomeDataResult extends BaseModel{
    public ArrayList<Ad> ads;
    public HomeGroup recommendGroup;
    public HomeGroup userReadRecordGroup;
    public LessonGroupResult lessonIndex;
    public PaintStoryGroup paintStoryIndex;

    public HomeGroup parentLessonGroup;
    public HomeGroup audioSerialGroup;
    public HomeGroup gameSerialGroup;
    public HomeGroup ipStoryGroup;

    public ArrayList<HomeGroup> newStoryGroup;
    public ArrayList<HomeGroup> emotionAndHumourGroup;
    public ArrayList<HomeGroup> classicAndCreateGroup;
    public ArrayList<HomeGroup> traditionCultureGroup;

    public ArrayList<HomeGroup> otherGroup;

    public TipPromptItem prompt;

    /**
     * Both values are plain ints, so any JSON number binds here and an absent key reads as 0.
     */
    public int isSvip;
    public int studyPlanDayLeft;

}
