/*
 * One navigation group as Jackson binds it: a list of NavItem buttons plus a background icon, a
 * style number and an isShowBg flag. All of these are package-private and set through public
 * setters. The class does not extend BaseModel and is an element of NavResult's list.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NavGroupItem {
	ArrayList<NavItem> appNavButtonList;

	String bgIcon;
	int style;
	int isShowBg;
	public ArrayList<NavItem> getAppNavButtonList() {
		return appNavButtonList;
	}
	public void setAppNavButtonList(ArrayList<NavItem> appNavButtonList) {
		this.appNavButtonList = appNavButtonList;
	}
	public String getBgIcon() {
		return bgIcon;
	}
	public void setBgIcon(String bgIcon) {
		this.bgIcon = bgIcon;
	}
	public int getStyle() {
		return style;
	}
	public void setStyle(int style) {
		this.style = style;
	}
	public int getIsShowBg() {
		return isShowBg;
	}
	public void setIsShowBg(int isShowBg) {
		this.isShowBg = isShowBg;
	}

}
