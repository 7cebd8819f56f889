/*
 * Response model whose storys list receives a JSON array of Story objects, with unknown keys
 * skipped.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GroupStorys extends BaseModel {
   public ArrayList<Story> storys ;

}
