/*
 * Wraps one WXItem under the key wx; the package-private field is bound only through its getter
 * and setter.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class AccountItem {
    WXItem wx;

    public WXItem getWx() {
        return wx;
    }

    public void setWx(WXItem wx) {
        this.wx = wx;
    }
}
