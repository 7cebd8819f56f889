/*
 * Holds a third-party account profile: union id, open id, nickname, avatar link and an int for
 * sex. Jackson binds it through the accessors and drops keys it does not know.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The WeChat account the user signs in or binds with.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class OtherAccountInfo {
    /**
     * The getters fix the JSON keys: unionid, openId and headimgurl keep their exact casing, so a
     * key sent as unionId or openid would be ignored.
     */
    String unionid;
    String openId;
    String nickname;
    String headimgurl;
    /**
     * sex defaults to 0 when the key is missing.
     */
    int sex;

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
