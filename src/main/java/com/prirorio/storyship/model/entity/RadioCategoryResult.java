/*
 * Wraps a list of category items, each an id and name pair, read from the serialCategories key.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RadioCategoryResult extends BaseModel {
    public ArrayList<RadioCategroyItem> serialCategories;
}
