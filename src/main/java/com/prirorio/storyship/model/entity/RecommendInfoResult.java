/*
 * Wraps a userExtend object holding a cash balance and friend trade amount as longs and two friend
 * counts as ints; no unit conversion is applied.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true )
public class RecommendInfoResult extends BaseModel {

    public RecommendInfo userExtend;

    @JsonIgnoreProperties(ignoreUnknown = true )
    public static class RecommendInfo {

        public  long cashBalance;

        public int shareFriendNum;

        public  long friendTradeAmount;

        public  int friendTradeNum;
    }
}
