package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One photo or video of the growth diary (isVideo 1 for a video), with the diary and the week
 * it belongs to. totalCount is set locally on the last cell shown of a week.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class RecordItem implements Serializable {
    public int id;
    public int diaryId;
    public int weekNum;
    public int recordKey;
    public long recordDate;
    public String content;
    public int totalCount;
    String path;
    int isVideo;
    String videoPath;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getIsVideo() {
        return isVideo;
    }

    public void setIsVideo(int isVideo) {
        this.isVideo = isVideo;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }
}
