/*
 * Response wrapper that puts one MobPhoneData under the JSON key data.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MobPhone extends BaseModel {
    public MobPhoneData data;

}
