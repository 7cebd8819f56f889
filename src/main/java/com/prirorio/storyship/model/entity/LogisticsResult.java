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
     * The delivery address, its state and its steps.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Logistics {
        public String address;
        public int deliverystatus;
        public List<Logistic> list;
    }
}
