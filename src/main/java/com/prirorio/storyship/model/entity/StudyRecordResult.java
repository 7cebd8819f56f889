/*
 * Study report response made of sections: reading duration, read type, literacy, five-area,
 * cognition and word-count sections, plus share data in getShare. It also carries flat totals.
 * fiveAreaTypeLimit appears both here and inside StudyTargetItme.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StudyRecordResult  extends BaseModel {
    public StudyReadNumberItem readDuration;
    public int dayNumber;
    public StudyReadPlanItem readType;
    public StudyLeanItem literacyType;
    public StudyTargetItme fiveAreaType;
    public StudyAcknowledgeItem cognitionType;
    public StudyReadWordItem readWordCount;
    public ShareBean getShare;



    public int wordCount;
    public int gameStoryDuration;  //游戏时长
    public int listenStoryDuration;  //倾听时长
    public int readStoryDuration;   //阅读时长
    public int storyCount;

    public int fiveAreaTypeLimit;

}
