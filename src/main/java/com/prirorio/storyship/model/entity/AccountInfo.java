/*
 * Holds a login response: the user token data, which is bound through its accessors because the
 * field is package-private, and a free family card flag.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class AccountInfo extends  BaseModel {
    //登录成功后，服务器会返回用的uid与token信息
    UserToken userToken;
    public int isHasFriendCard; //是否有免费的家庭卡 	Number 	1代表有，0代表没有
    public UserToken getUserToken() {
        return userToken;
    }
    public void setUserToken(UserToken userToken) {
        this.userToken = userToken;
    }
}
