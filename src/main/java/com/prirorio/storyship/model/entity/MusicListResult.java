/*
 * Response wrapper whose one list of MusicItem entries Jackson fills through
 * setUserGrowthDiaryMusicList. The list is null when the key is missing, and unknown keys are
 * skipped.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MusicListResult extends BaseModel {

	ArrayList<MusicItem> userGrowthDiaryMusicList;

	public ArrayList<MusicItem> getUserGrowthDiaryMusicList() {
		return userGrowthDiaryMusicList;
	}

	public void setUserGrowthDiaryMusicList(ArrayList<MusicItem> userGrowthDiaryMusicList) {
		this.userGrowthDiaryMusicList = userGrowthDiaryMusicList;
	}

}
