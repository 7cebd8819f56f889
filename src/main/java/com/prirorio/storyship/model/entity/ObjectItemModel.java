/*
 * Holds one part of a game object, named by keyName, with an int status. Jackson binds both
 * package-private fields through the public accessors.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A part of a game object; status 1 when collected.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class ObjectItemModel {
    int status;
    String keyName;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }
}
