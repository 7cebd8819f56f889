package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * A background music of the video editor: a local file or one to download (filePathUrl).
 * position and isPlaying are local state of the list.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class MusicItem implements Serializable {
    int id;
    String name;
    int duration;
    boolean local;
    String filePath;
    public String filePathUrl;
    public String iconPath;
    public int position;
    public boolean isPlaying;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public boolean isLocal() {
        return local;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
