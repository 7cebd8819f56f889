/*
 * One image reference with pixel height and width; missing sizes default to 0, so any ratio built
 * from them needs a zero guard.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VIPImage {

    /**
     * height : 212
     * width : 2880
     * url : string
     */

    public int height;
    public int width;
    public String url;
}
