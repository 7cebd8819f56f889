/*
 * Holds the deserialized picture-puzzle home payload: ads, the user, the user's star count, a
 * finished count and a list of blocks. Each block pairs one group with its puzzles, plus status
 * and page data. Jackson fills the public fields directly, and ignoreUnknown makes it skip JSON
 * keys that have no matching field.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PicturePuzzleHome extends BaseModel {
    public ArrayList<Ad> adsList;
    public UserBean user;
    /**
     * Boxed Integer fields here and in the nested beans stay null when their key is missing.
     * Unboxing one into an int then throws NullPointerException, so check for null first.
     */
    public Integer userStar;
    public Integer finishPinTuCount;
    public List<PinTuIndexBlockListBean> pinTuIndexBlockList;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class UserBean implements Serializable {
        public Integer id;
        public String suid;
        public String nick;
        public String avatar;
        public String createTime;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PinTuIndexBlockListBean {

        public PinTuGroupBean pinTuGroup;
        public List<PinTuBean> pinTuList;
        public Status status;
        public Page page;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PinTuGroupBean {
        public Integer id;
        public String title;
        public String cover;
        public String coverUrl;
        public Integer position;
        public String publishTime;
        public Integer pinTuCount;
        public Integer publish;
        public String createTime;

    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PinTuBean implements Serializable {

        public Integer id;
        public String title;
        public String cover;
        public String coverUrl;
        public String pic;
        public String picUrl;
        public Integer storyId;
        public Integer isNew;
        public String publishTime;
        public Integer isLock;
        public Integer starRequired;
        public Integer publish;
        public String createTime;
        public List<Integer> ids;

    }
}
