package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Common base of the response entities: every response carries a status, list responses a page.
 * Unknown keys are skipped.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class BaseModel {
    Status status;
    Page page;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }
}
