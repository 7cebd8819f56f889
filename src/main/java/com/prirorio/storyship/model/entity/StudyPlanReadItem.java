/*
 * Plain holder for three duration counts: game, listen and read.
 */
package com.prirorio.storyship.model.entity;

public class StudyPlanReadItem {
    
    public int gameStoryDuration;  //游戏时长
    public int listenStoryDuration;  //倾听时长
    public int readStoryDuration;   //阅读时长
}
