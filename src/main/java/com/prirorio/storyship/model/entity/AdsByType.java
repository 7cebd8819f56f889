/*
 * Wraps a list of ad entries returned for one ad type.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class AdsByType extends  BaseModel{

    public List<Ad> adsList;

}
