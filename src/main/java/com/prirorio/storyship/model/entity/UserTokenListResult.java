/*
 * Response wrapping a list of UserToken entries under userTokenList, bound through the getter and
 * setter; the list is null when the payload omits it.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserTokenListResult extends BaseModel{

    ArrayList<UserToken> userTokenList;

    public ArrayList<UserToken> getUserTokenList() {
        return userTokenList;
    }

    public void setUserTokenList(ArrayList<UserToken> userTokenList) {
        this.userTokenList = userTokenList;
    }
}
