/*
 * Response model with a list of SearchLabel hot words, bound by Jackson through the public getter
 * and setter because the field itself is package-private.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HotSearchLabels extends  BaseModel {

    ArrayList<SearchLabel> hotwords;

    public ArrayList<SearchLabel> getHotwords() {
        return hotwords;
    }

    public void setHotwords(ArrayList<SearchLabel> hotwords) {
        this.hotwords = hotwords;
    }

}
