/*
 * Response wrapping one VersionInfo under the ver key, set and read through accessors; unknown
 * keys are ignored.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VerResult extends BaseModel
{
    VersionInfo ver;

    public VersionInfo getVer() {
        return ver;
    }

    public void setVer(VersionInfo ver) {
        this.ver = ver;
    }
}
