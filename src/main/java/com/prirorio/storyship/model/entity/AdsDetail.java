/*
 * Holds one ad's detail as an inner bean. Its fields mirror those of the main ad model but use
 * primitive ints, so absent numbers read as 0 rather than null.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class AdsDetail extends  BaseModel {

    /**
     * ads : {"id":5,"icon":"data/img/797599f0a8a400773e2a5ed92e112ea6.jpg","title":"gh","url":"www.gh","content":"gh","status":1,"orderBy":1,"createTime":"2016-03-22 05:23:01","banner":"新平台","adPositionStyle":"新位置","targetType":2,"targetValue":41}
     */

    public AdsBean ads;

    /**
     * Unlike the main ad model, this bean defines no equals or hashCode, so two beans with the
     * same id count as different in sets and maps.
     */
    @JsonIgnoreProperties(
            ignoreUnknown = true
    )
    public static class AdsBean {
        /**
         * id : 5
         * icon : data/img/797599f0a8a400773e2a5ed92e112ea6.jpg
         * title : gh
         * url : www.gh
         * content : gh
         * status : 1
         * orderBy : 1
         * createTime : 2016-03-22 05:23:01
         * banner : 新平台
         * adPositionStyle : 新位置
         * targetType : 2
         * targetValue : 41
         */

        public int id;
        public String icon;
        public String title;
        public String url;
        public String content;
        public int status;
        public int orderBy;
        public String createTime;
        public String banner;
        public String adPositionStyle;
        /**
         * targetType selects the kind of jump, and targetValue gives its target, as in the main ad
         * model.
         */
        public int targetType;
        public int targetValue;



    }
}
