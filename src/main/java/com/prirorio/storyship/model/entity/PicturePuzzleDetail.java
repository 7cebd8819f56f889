/*
 * Puzzle detail response: one PinTuBean and a list of PinTuLevel entries.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PicturePuzzleDetail extends BaseModel {
    public PicturePuzzleHome.PinTuBean pinTu;
    public List<PinTuLevel> pinTuLevelList;
    /**
     * A Serializable level entry whose boxed Integer fields stay null, not 0, when a key is
     * missing. Unboxing one without a null check throws NullPointerException.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PinTuLevel implements Serializable {
        public Integer level;            //拼图期拼图层级
        public Integer status;           //是否完成
        public Integer mySecond;         //耗时
        public PicturePuzzleHome.UserBean topUser;
        public Integer topSecond;
    }
}
