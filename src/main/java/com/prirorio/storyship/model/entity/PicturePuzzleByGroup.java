/*
 * Response for one puzzle group: the user's star count, the group bean and its puzzle list, using
 * types nested in PicturePuzzleHome.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PicturePuzzleByGroup extends BaseModel {
    public int userStar;
    public PicturePuzzleHome.PinTuGroupBean pinTuGroup;
    public List<PicturePuzzleHome.PinTuBean> pinTuList;
}
