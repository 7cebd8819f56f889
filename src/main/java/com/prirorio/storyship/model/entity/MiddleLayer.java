/*
 * Response that wraps one MiddleLayerStoriesBean, a type nested in SerialStoryGroupStoryDetail, in
 * a public field.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MiddleLayer extends BaseModel {

    public SerialStoryGroupStoryDetail.SerialStoryGroupListBean.MiddleLayerStoriesBean middleLayerStory;
}
