package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Paging data of list responses: the page number, whether a next page exists, and the total
 * number of records.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class Page implements Serializable {
    public int pageNo;
    public boolean hasNext;
    public int rsCount;

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public int getRsCount() {
        return rsCount;
    }

    public void setRsCount(int rsCount) {
        this.rsCount = rsCount;
    }
}
