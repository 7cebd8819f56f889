package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One server setting: val is the value of the key asked for.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class Config {
    public String val;
}
