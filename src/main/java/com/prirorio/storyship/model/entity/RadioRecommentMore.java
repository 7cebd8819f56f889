/*
 * Wraps one serial-story entry under the serialStory key, in the same shape as
 * RadioRecomment.SerialStoryListBean.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RadioRecommentMore extends BaseModel {
    public RadioRecomment.SerialStoryListBean serialStory;
}
