/*
 * Aggregates several content blocks in one response. It reuses HomeDataResult3_0_0 nested types
 * for the weekly group and top ads, alongside SerialStory and Story lists.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RadioCenter extends BaseModel {
    public HomeDataResult3_0_0.DisplayGroupBean weekRecommend;
    public List<SerialStory> serialStories;
    public SerialStory serialStory;
    public List<HomeDataResult3_0_0.TopRecommentAdsBean> topRecommentAds;
    public List<Story> synStories;
}
