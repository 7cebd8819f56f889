/*
 * Response with two purchase-eligibility flags, one per age band; both default to 0 when absent,
 * which means cannot buy.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserStudyPlanStatus extends BaseModel{
    public int canBuyTwoFour;//是否能够购买点灯2-4岁，1能购买，0不能
    public int canBuyFourSix;//是否能够购买点灯4-6岁，1能购买，0不能
}
