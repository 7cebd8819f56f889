/*
 * Response holding the user's VIP codes, with status and page from BaseModel.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

/**
 * The user's VIP codes.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class CodeResult extends BaseModel {
    /**
     * Null when the response has no codes key.
     */
    public ArrayList<CodeItem> codes;
}
