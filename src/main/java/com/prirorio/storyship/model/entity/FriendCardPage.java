/*
 * Lists VIP friend cards, each with card type, status, user id, share link, title, intro, source
 * info and type, id, creation time and nick.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class FriendCardPage extends  BaseModel {

    public List<VipFriendCardListBean> vipFriendCardList;

    @JsonIgnoreProperties(
            ignoreUnknown = true
    )
    public static class VipFriendCardListBean {
        public int cardType;
        public int status;
        public int userId;
        public String shareUrl;
        public String title;
        public String intro;
        public String srcInfo;
        public int id;
        public String createTime;
        public int srcType;
        public String nick;
    }
}
