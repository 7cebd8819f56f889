/*
 * Wraps the language key's list of Language entries; it does not extend BaseModel, so it has no
 * status or page.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

/**
 * The languages a story game offers.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class LanguageResult {
    /**
     * Null when the key is absent.
     */
    ArrayList<Language> language;

    public ArrayList<Language> getLanguage() {
        return language;
    }

    public void setLanguage(ArrayList<Language> language) {
        this.language = language;
    }
}
