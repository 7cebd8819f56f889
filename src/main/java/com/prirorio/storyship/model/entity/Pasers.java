/*
 * Response holding a public list of PasterListBean stickers bound by name.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * 贴纸列表数据
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Pasers extends BaseModel {


    public List<PasterListBean> pasterList;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PasterListBean {

        public int id;
        public int type;
        public int model;
        /**
         * This field is static, so Jackson neither binds nor serializes it.
         */
        public static final String NONE_PATH = "null";
        public String icon;
        public String filePath;
        public String fileName;
        public String configPath;
        public String name;
        /**
         * Both flags start false on each new instance; Jackson also sets them if the payload has
         * keys with these names.
         */
        public boolean isSelect = false;
        public boolean isNull = false;

    }
}
