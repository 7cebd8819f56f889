/*
 * Wraps the medal object returned after a collect action; it is bound through its accessors
 * because the field is package-private.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 收集结果
 */
@JsonIgnoreProperties(
		ignoreUnknown = true
)
public class CollectObjectResult extends  BaseModel implements Serializable {
	ObjectModel medal;

	public ObjectModel getMedal() {
		return medal;
	}

	public void setMedal(ObjectModel medal) {
		this.medal = medal;
	}
}
