/*
 * Holds the day's reading task and listening task. Both use one bean type carrying a story, ids,
 * status, star reward and a reading flag.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(
		ignoreUnknown = true
)
public class DayTask extends  BaseModel {
	public ReadTaskBean readTask;
	public ReadTaskBean listenTask;

	@JsonIgnoreProperties(
			ignoreUnknown = true
	)
	public static class ReadTaskBean {

		public Story story;
		public int id;
		public int type;
		public int storyId;
		public int status;
		public int starCount;
		public boolean isReadTask;


	}
}
