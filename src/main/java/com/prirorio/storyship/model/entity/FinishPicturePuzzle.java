/*
 * Holds the star reward and its explanation text after a picture puzzle is finished.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class FinishPicturePuzzle extends  BaseModel {
    public int star;//星星
    public String starIntro;//星星说明
}
