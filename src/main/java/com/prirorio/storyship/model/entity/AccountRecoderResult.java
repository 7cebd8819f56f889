/*
 * Carries a list of account records from JSON, bound through the setter. If the key is absent, the
 * getter returns null rather than an empty list.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class AccountRecoderResult extends  BaseModel{
    ArrayList<AccountRecoder> userAccountRecords;

    public ArrayList<AccountRecoder> getUserAccountRecords() {
        return userAccountRecords;
    }

    public void setUserAccountRecords(ArrayList<AccountRecoder> userAccountRecords) {
        this.userAccountRecords = userAccountRecords;
    }
}
