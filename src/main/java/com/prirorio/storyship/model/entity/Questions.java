/*
 * Deserializes a help list in which each entry carries an id, a question, its answer and two forms
 * of creation time, one raw and one formatted.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Questions extends BaseModel{

    public List<HelpsBean> helps;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class HelpsBean {
        public String createTime;
        public String createTimeFormat;
        public int id;
        public String question;
        public String answer;
    }
}
