package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * What the poster of a shared story links to.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class ShareInfo extends BaseModel implements Serializable {
    String shareUrl;

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
