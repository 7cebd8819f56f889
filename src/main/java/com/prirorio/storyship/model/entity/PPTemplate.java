/*
 * Response carrying two public strings, ver and templateUrl, bound by name.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PPTemplate extends BaseModel {

    public String ver;
    public String templateUrl;
}
