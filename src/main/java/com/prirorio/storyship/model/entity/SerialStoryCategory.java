/*
 * Response listing serial categories under a title. Each SerialCategoriesBean pairs a name with a
 * boxed serialId, which stays null when the JSON omits it.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SerialStoryCategory extends BaseModel{

    public String title;
    public List<SerialCategoriesBean> serialCategories;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class SerialCategoriesBean {

        public String name;
        public Integer serialId;

    }
}
