package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A VIP code of the user: how many months it gives and whether it is activated (1).
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class CodeItem {
    public String code;
    public int month;
    public int is_activate;
    public String createTime;
}
