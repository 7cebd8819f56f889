package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * The logged-in user, as the server sends it and as it is saved to the login file. token and
 * tokenId are copied in from the UserToken wrapper; the counts and the balance from the account
 * response. wordCount and androidBalance stay null until an account response has filled them.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class CurrentUser implements Serializable {
    public int id;
    public String suid;
    public String nick;
    public String avatar;
    public String phone;
    public int sex;
    public String birthday;
    public int starCount;
    public int isAbilityPlan;

    public String token;
    public int tokenId;

    public int readDays;
    public int readCount;
    public Integer wordCount;
    public Integer androidBalance;
    public int mixCouponCount;
    public String endTime;
}
