/*
 * Plain holder with public fields and no ignoreUnknown annotation, unlike its neighbours.
 */
package com.prirorio.storyship.model.entity;

/**
 * 阅读时长的记录
 */

public class ReadDurationRecordList {
    public int duration;
    public String storyId;
    public String time;
}
