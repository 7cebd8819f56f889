/*
 * Share data from the server: name, id, width and height, content text, url and imgPath. Unknown
 * JSON keys are ignored.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ShareBean extends BaseModel {
    public String name;
    public int id;
    public int width;
    public int height;
    public String content;
    public String url;
    public String imgPath;

}
