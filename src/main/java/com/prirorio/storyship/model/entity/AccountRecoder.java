/*
 * Jackson bean for one bill entry: the intro, createTime and amount keys fill the package-private
 * fields through the setters, and unknown keys are skipped.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One entry of the user's bill.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class AccountRecoder {
    String intro;
    String createTime;
    /**
     * Stays 0 when the response has no amount key.
     */
    int amount;

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
