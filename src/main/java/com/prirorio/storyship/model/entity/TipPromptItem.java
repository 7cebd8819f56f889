package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Not a BaseModel subtype. As the sample shows, url may be a relative page path with a query
 * string.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TipPromptItem  {

    /**
     * planStyle : 10003
     * name : 2-4岁Hooked on Phonics
     * id : 124
     * url : MagzineTown.html?type=12
     */

    public int planStyle;
    public String name;
    public int id;
    public String url;
}
