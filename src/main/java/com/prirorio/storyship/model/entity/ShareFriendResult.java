/*
 * Response listing CurrentUser entries in userList, assigned directly by Jackson.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ShareFriendResult extends BaseModel {
    public ArrayList<CurrentUser> userList;
}
