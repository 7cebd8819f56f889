package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * A coupon of the user: its kind (type), value (amount, in cents) and the order value it needs
 * (maxAmount), its validity, and whether it is used (status 1) or usable now (isUsable 1).
 * isChoosed and position are local state of the list it is chosen in.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class CouponsItem implements Serializable {
    public int id;
    String name;
    int type;
    int amount;
    public int maxAmount;
    String content;
    public int status;
    String endTime;
    public String validTime;
    public int isUsable;
    public boolean isChoosed;
    public int position;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
