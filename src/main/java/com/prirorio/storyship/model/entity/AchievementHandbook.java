/*
 * Holds one medal category: its title, its intro text, the collected count and the medal objects.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * 徽章信息
 */
@JsonIgnoreProperties(
		ignoreUnknown = true
)
public class AchievementHandbook extends  BaseModel {
	//    勋章分类 d名称
	public String title;
	//    对应得数量
	public String intro;
	//    已收集数量
	public int finishCount;

	public List<ObjectModel> medals;

	/**
	 * Builds a readable dump for logs; the medals list is printed through each element's own
	 * toString.
	 */
	@Override
	public String toString() {
		return "AchievementHandbook{" +
				"title='" + title + '\'' +
				", intro='" + intro + '\'' +
				", finishCount=" + finishCount +
				", medals=" + medals +
				'}';
	}
}
