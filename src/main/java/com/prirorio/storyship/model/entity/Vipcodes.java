package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * A VIP code got by an exchange and the date it must be activated by.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class Vipcodes implements Serializable {
    public String vipCode;
    public String expiryDate;
}
