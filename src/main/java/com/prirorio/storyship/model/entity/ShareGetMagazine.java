/*
 * Response with a title and a shareUrl string; unknown keys are ignored.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ShareGetMagazine extends BaseModel {

    public String title;
    public String shareUrl;

}
