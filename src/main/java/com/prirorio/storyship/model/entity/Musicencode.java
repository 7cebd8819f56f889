/*
 * Response wrapper with a single public string field named musicencode.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Musicencode extends BaseModel {
	public String musicencode;

}
