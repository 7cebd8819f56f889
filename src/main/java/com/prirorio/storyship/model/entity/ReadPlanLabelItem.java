/*
 * One label entry tied to a parent by id and name, with ordering and finish counts as ints.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ReadPlanLabelItem {

    public int id;
    public String labelType;
    public String parentName;
    public int parentId;
    public String content;
    public int orderBy;
    public int finishNum;
    public String createTime;
    public int isFinish;
    /**
     * Starts false; Jackson only changes it if the payload has an isShowNew key.
     */
    public boolean isShowNew; //自定义，是否显示新词条标签
}
