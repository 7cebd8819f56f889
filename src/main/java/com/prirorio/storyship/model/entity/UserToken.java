package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One login of a user on a device: the token, its id, the user, and where and when the device
 * last logged in.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class UserToken implements Serializable {
    public int id;
    public String token;
    public CurrentUser user;
    public String deviceName;
    public String lastLoginTime;
    public String addr;
}
