/*
 * Models a list of resource entries read from JSON. Each entry holds story data and accompany
 * items, and each accompany item holds tasks. The three levels are nested static classes, so other
 * models refer to them by their full path, as the single-task wrapper does with the accompany
 * bean. Numeric fields are boxed Integers, so a key that is missing or null in the JSON leaves
 * them null rather than zero, and callers must check before unboxing.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * 资源
 */
@JsonIgnoreProperties(
		ignoreUnknown = true
)
public class Accompanies extends  BaseModel {
	public List<MagsBean> mags;

	@JsonIgnoreProperties(
			ignoreUnknown = true
	)
	public static class MagsBean {
		public Integer id;
		public String cover;
		public String coverUrl;
		public String title;
		public Integer publish;
		public Integer publishAccompany;
		public String publishTime;
		public String createTime;
		public Integer position;
		public Integer month;
		public Integer year;
		public List<String> stroyNames;
		public List<String> redioNames;
		public List<Story> stories;
		public List<AccompanyBean> accompanies;
		@JsonIgnoreProperties(
				ignoreUnknown = true
		)
		public static class AccompanyBean {
			public Integer id;
			public Integer magId;
			public Integer storyId;
			public String storyCover;
			public String storyName;
			public String magName;
			public Integer publish;

			public List<String> weekLabels;
			public List<TasksBean> tasks;
			public Integer hasAssess;
			public Integer hasTask;
			public Integer satisfiedUserCount;
			public Integer dissatisfiedUserCount;
			public Integer accompanyFeedbackCount;

			/**
			 * Returns this instance, so the name can be set inside an expression and the object
			 * used right away.
			 */
			public AccompanyBean setMagName(String magName) {
				this.magName = magName;
				return this;
			}

			@JsonIgnoreProperties(
					ignoreUnknown = true
			)
			public static class TasksBean {

				public Integer id;
				public Integer accompanyId;
				public Integer accompanyTaskTypeId;
				public Integer magId;
				public Integer storyId;
				public String content;
				public String audio;
				public String typeName;
				public String audioUrl;
				public Integer hasRead;
				public Integer publish;


			}
		}
	}
}
