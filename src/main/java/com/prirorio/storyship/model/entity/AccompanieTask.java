/*
 * Wraps one accompany item, reusing the nested bean type from the Accompanies resource model.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(
		ignoreUnknown = true
)
public class AccompanieTask extends  BaseModel {
	public Accompanies.MagsBean.AccompanyBean accompany;
	
}
