package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The language chosen.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class LanguageResult extends BaseModel {
    Language language;

    public Language getLanguage() {
        return language;
    }

    public void setLanguage(Language language) {
        this.language = language;
    }
}
