package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * What a charge code gives (type, targetValue) and its description.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class ChargeCodeResult extends BaseModel {
    public int type;
    public String targetValue;
    public String intro;
    public String content;
}
