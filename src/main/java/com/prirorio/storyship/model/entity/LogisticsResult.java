package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * The delivery of an exchange: the goods and the logistics steps.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class LogisticsResult extends BaseModel {
    public Goods goods;
    public Logistics logistics;

    /**
     * The carrier (type) and the tracking number, the delivery address, the delivery state
     * (1 on the way, 2 delivering, 3 signed, 4 failed) and the steps.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Logistics {
        public String type;
        public String number;
        public String address;
        public String deliverystatus;
        public List<Logistic> list;
    }
}
