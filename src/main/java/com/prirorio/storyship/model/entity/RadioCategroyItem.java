/*
 * One category entry with a serial id and a name; serialId reads 0 if its key is absent.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties( ignoreUnknown = true)
public class RadioCategroyItem {

    public int serialId;
    public String name;

}
