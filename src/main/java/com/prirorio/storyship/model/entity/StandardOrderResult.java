/*
 * Response wrapper for one StandardOrder. Jackson sets it through the setter, and it stays null
 * when the key is absent.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StandardOrderResult extends BaseModel {
    StandardOrder standardOrder;

    public StandardOrder getStandardOrder() {
        return standardOrder;
    }

    public void setStandardOrder(StandardOrder standardOrder) {
        this.standardOrder = standardOrder;
    }
}
