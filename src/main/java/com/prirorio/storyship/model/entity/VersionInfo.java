/*
 * Holds the newest app version reply, read by Jackson with unknown fields skipped; the two flags
 * are public fields, while version, intro, size and download url are package-private and reached
 * only through their getters and setters.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The newest app version: isUpdate 1 when there is an update, isUper 1 when it is forced.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class VersionInfo extends BaseModel {
    /**
     * Stays null when the reply has no such field.
     */
    String ver;
    public int isUpdate;
    public int isUper;
    String intro;
    String size;
    String url;

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
