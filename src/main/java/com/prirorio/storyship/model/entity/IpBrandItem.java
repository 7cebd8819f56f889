/*
 * Brand entry bound from JSON by public fields, with an id, a title and separate bannerUrl and
 * bannerPadUrl image URLs.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class IpBrandItem {
    /**
     * title : 超级飞侠
     * id : 2
     */

    public String title;
    public String bannerPadUrl;
    public String bannerUrl;
    public int id;
}
