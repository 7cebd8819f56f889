/*
 * Plain JSON-mapped settings: a FileName string plus four integer values, beautySmooth,
 * beautyWhiten, oxeye and thinFace.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SetConfig {

    public String FileName;
    public int beautySmooth;
    public int beautyWhiten;
    public int oxeye;
    public int thinFace;


}
