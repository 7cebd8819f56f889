/*
 * Serializable response holding a list of schedule entries, each with a long time value and an int
 * status. The list is null when the subscriptionSchedules key is missing.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SubscriptionSchedules extends BaseModel implements Serializable {


    public ArrayList<SubscriptionSchedulesBean> subscriptionSchedules;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class SubscriptionSchedulesBean implements Serializable{

        public long time;
        public int status;
    }
}
