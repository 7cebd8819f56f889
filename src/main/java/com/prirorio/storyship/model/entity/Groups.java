/*
 * Response model holding a groups array, each entry bound as the home page's OtherGroupBean;
 * unknown JSON keys are ignored.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Groups extends BaseModel {

   public List<HomeDataResult3_0_0.OtherGroupBean> groups ;

}
