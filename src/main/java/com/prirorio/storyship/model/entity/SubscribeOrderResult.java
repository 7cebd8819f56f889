/*
 * Response that can carry two SubscribeOrder objects, one under paySerialStoryOrder and one under
 * paySubscriptionOrder. Jackson fills them through the setters because the fields are
 * package-private. Either one stays null when its key is absent.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SubscribeOrderResult extends BaseModel {
    SubscribeOrder paySerialStoryOrder;
    SubscribeOrder paySubscriptionOrder;

    public SubscribeOrder getPaySerialStoryOrder() {
        return paySerialStoryOrder;
    }

    public void setPaySerialStoryOrder(SubscribeOrder paySerialStoryOrder) {
        this.paySerialStoryOrder = paySerialStoryOrder;
    }

    public SubscribeOrder getPaySubscriptionOrder() {
        return paySubscriptionOrder;
    }

    public void setPaySubscriptionOrder(SubscribeOrder paySubscriptionOrder) {
        this.paySubscriptionOrder = paySubscriptionOrder;
    }
}
