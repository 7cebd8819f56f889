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
    public int id;
    public String name;
    public long duration;
    boolean local;
    public String filePath;
    public String filePathUrl;
    public String iconPath;
    public int position;
    public boolean isPlaying;

    public boolean getLocal() {
        return local;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }
}
