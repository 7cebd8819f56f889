package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 歌词
 */
@JsonIgnoreProperties(
		ignoreUnknown = true
)
public class AudioContent{
	//    歌词内容
	public String audioContent;

}
