package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

/**
 * The user's subscriptions: the current ones and the past ones.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class SubRecoderResult extends BaseModel {
    public ArrayList<Subscription> currentSubscription;
    public ArrayList<Subscription> historySubscription;
}
