/*
 * Describes an ability-plan privilege offer read from JSON. It holds a validity window as strings,
 * a target value and a price as integers, the user, single and listed package prices, and three
 * lists of intro items. The three nested types hold the values for the user, the intro lines and
 * the per-package prices. Each nested class repeats the ignore-unknown annotation, because the
 * outer annotation does not reach into them.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class AbilityPlanPrivilege extends  BaseModel implements Serializable {

    public String starTime;
    public String endTime;
    public UserBean user;
    public int targetValue;
    public int price;
    public int iosIsCheck;
    public BabyPrice baobaoAllPrice;//套餐全价
    public BabyPrice baobaoOnlinePrice;//线下套餐空间全价
    /**
     * Besides the two single package prices above, this list holds any further package price
     * entries.
     */
    public List<BabyPrice> baobaoPrices;
    public String productIntro;
    public String content;
    public List<IntrosBean> intros;
    public List<IntrosBean> introsMag;
    public List<IntrosBean> introsOnline;

    /**
     * The nested types implement Serializable as well, because Java serialization of the outer
     * object also writes these field values and fails on any non-null value that is not
     * serializable.
     */
    @JsonIgnoreProperties(
            ignoreUnknown = true
    )
    public static class UserBean implements Serializable{

        public int clockMaxSeveralCount;
        public int id;
        public String suid;
        public int sex;
        public String birthday;
        public int age;
        public String phone;
        public String nick;
        public String addr;
        public String avatar;
        public String createTime;
        public int clockSeveralCount;
        public int isAccount;
        public int isAbilityPlan;
        public int isTourist;
        public int vip;
        public int starCount;
        public int readDays;
        public int readCount;
        public int balance;
        public boolean abilityPlan;
        public boolean svipLevelThreeAndFour;
    }

    @JsonIgnoreProperties(
            ignoreUnknown = true
    )
    public static class IntrosBean implements Serializable{
        /**
         * title : 接取专属任务
         * content : 参与各种有趣的课程、亲子精品任务
         */

        public String title;
        public String content;
        public String icon;
        public int price;
        public String intro;
    }

    @JsonIgnoreProperties(
            ignoreUnknown = true
    )
    public static class BabyPrice implements Serializable{
        public int productId;
        public int price;
        public String title;
        public String content;
    }
}
