package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A tab of the bottom navigation: its title, icons and colours.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class NavItem {
    public String title;
    public String defaultIcon;
    public String selectIcon;
    public String unSelectColor;
    public String selectColor;
}
