/*
 * Tracks, for one story and one user, a string of collected object key names, plus two int flags:
 * whether the game is over and whether the upload succeeded. Jackson binds every field through the
 * public getters and setters, and drops unknown keys.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Which objects of a story game a user collected (keyNameStr), whether the game is over and
 * whether the collection reached the server.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class ModelCollectTemp {
    /**
     * storyId and userId are Strings here, while Story keeps its id as an int, so compare them as
     * text.
     */
    String storyId;
    String userId;
    String keyNameStr;
    int isOVer;
    int isUpdateSuccess;

    public String getStoryId() {
        return storyId;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getKeyNameStr() {
        return keyNameStr;
    }

    public void setKeyNameStr(String keyNameStr) {
        this.keyNameStr = keyNameStr;
    }

    /**
     * With its capital V, the getter name getIsOVer gives Jackson the JSON key isOVer, so the key
     * must use the same capitals or it is skipped as unknown.
     */
    public int getIsOVer() {
        return isOVer;
    }

    public void setIsOVer(int isOVer) {
        this.isOVer = isOVer;
    }

    /**
     * isUpdateSuccess is an int that starts at 0 until set.
     */
    public int getIsUpdateSuccess() {
        return isUpdateSuccess;
    }

    public void setIsUpdateSuccess(int isUpdateSuccess) {
        this.isUpdateSuccess = isUpdateSuccess;
    }
}
