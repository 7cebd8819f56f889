/*
 * Jackson bean whose id key fills the package-private id through setId, with unknown keys skipped.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A language of the story games.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class Language {
    int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
