package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

/**
 * A page of the shopping cart and its discount rule.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class ShopCartResult extends BaseModel {
    public String discountRule;
    public ArrayList<ShopCartItem> shoppingCarts;
}
