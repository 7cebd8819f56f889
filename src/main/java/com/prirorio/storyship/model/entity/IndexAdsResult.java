/*
 * Response model wrapping a single indexAds object, bound through setIndexAds because the field is
 * private; unknown keys are skipped.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class IndexAdsResult  extends BaseModel{

    private Ad indexAds;

    public Ad getIndexAds() {
        return indexAds;
    }

    public void setIndexAds(Ad indexAds) {
        this.indexAds = indexAds;
    }
}
