/*
 * Response wrapper holding the list of NavGroupItem groups, filled through
 * setAppNavContainStyleList. The list is null when the key is absent, and unknown keys are
 * ignored.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NavResult extends BaseModel {

	ArrayList<NavGroupItem> appNavContainStyleList;

	public ArrayList<NavGroupItem> getAppNavContainStyleList() {
		return appNavContainStyleList;
	}

	public void setAppNavContainStyleList(ArrayList<NavGroupItem> appNavContainStyleList) {
		this.appNavContainStyleList = appNavContainStyleList;
	}

}
