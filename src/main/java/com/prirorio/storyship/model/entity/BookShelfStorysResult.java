package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * A page of the stories the user bought.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class BookShelfStorysResult extends BaseModel {
    public List<Storys.ViewRecord> buyStoryRecords;
}
