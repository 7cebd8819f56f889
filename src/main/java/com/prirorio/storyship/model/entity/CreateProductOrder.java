/*
 * Holds the orders created for a product purchase: a pay order, of which only the id is read, and
 * a standard order.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class CreateProductOrder extends  BaseModel {
    public PayOrder payOrder;
    public StandardOrder standardOrder;

    @JsonIgnoreProperties(
            ignoreUnknown = true
    )
    public static class PayOrder {
        public int id;
    }
}
