package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One step of a delivery.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class Logistic {
    public String status;
    public String time;
}
