package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * A label of a story; content is the text shown.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Label implements Serializable {
    String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
