/*
 * Carries one ability-plan option from JSON: integer flags, the id of the next study plan, and the
 * week plan style strings.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class AbilityOpt extends  BaseModel {

    public int isOption;
    public int nextStudyPlanId;
    public int isSwitch;//isSwitch: 0/1(0,不是可选&没转移   1，是可选)
    public List<String> weekPlanStyles;

}
