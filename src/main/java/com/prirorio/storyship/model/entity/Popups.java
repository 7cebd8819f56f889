/*
 * Wraps a list of popup entries bound by Jackson; each entry carries its image size, a begin/end
 * time window and status as numbers.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Popups extends BaseModel implements Serializable {
    public List<PopupsBean> popups;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PopupsBean implements Serializable {
        public int id;
        public String title;
        public String redirectUrl;
        public String img;
        public String imgUrl;
        public int imgWidth;
        public int imgHeight;
        public long beginTime;
        public long endTime;
        public int status;
        public long createTime;
        /**
         * Typed as Object, these button fields take whatever JSON value arrives: a string, number,
         * boolean, map, list or null.
         */
        public Object isShowBtn;
        public Object btnName;
        public Object btnColor;
        public Object btnTextColor;
        public Object className;
        public Object btnBottom;
    }
}
