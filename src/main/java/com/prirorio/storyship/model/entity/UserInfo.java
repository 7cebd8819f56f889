/*
 * Response wrapping one CurrentUser, bound through getUser and setUser since the field itself is
 * package-private; extra keys are ignored.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserInfo extends BaseModel {
    CurrentUser user;

    public CurrentUser getUser() {
        return user;
    }

    public void setUser(CurrentUser user) {
        this.user = user;
    }
}
