/*
 * Response model for bought content: single-story purchase records reuse Storys.ViewRecord, and a
 * second list holds serial stories.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HasBuyStory extends BaseModel{

   public List<Storys.ViewRecord> buyStoryRecords ;
   public List<SerialStory> serialStoryList ;
}
