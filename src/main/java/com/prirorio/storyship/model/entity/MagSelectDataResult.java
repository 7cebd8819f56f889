/*
 * Response whose public fields Jackson binds by name: a text, start and end times, and a begin
 * year and month.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MagSelectDataResult extends BaseModel {
    public String info;         //点赞文案
    public long startTime;      //回顾开始时间
    public long endTime;        //回顾结束时间
    public int magBeginYear;    //一采购年（年月）
    public int magBeginMonth;   //一杂志订购月（年月）
}
