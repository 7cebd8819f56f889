/*
 * Holds three strings for the Ali auth step: an info string, a user id and user info.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class AliAuth extends BaseModel {
    public String strInfo;
    public String aliUserId;
    public String aliUserInfo;
}
