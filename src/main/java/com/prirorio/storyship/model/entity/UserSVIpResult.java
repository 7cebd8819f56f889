/*
 * Response wrapping a single UserSVip under the userSvip key, exposed through its getter and
 * setter; unknown keys are skipped.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserSVIpResult extends BaseModel {
     UserSVip userSvip;

    public UserSVip getUserSvip() {
        return userSvip;
    }

    public void setUserSvip(UserSVip userSvip) {
        this.userSvip = userSvip;
    }
}
