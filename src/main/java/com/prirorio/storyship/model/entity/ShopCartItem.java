package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One row of the shopping cart; the two flags are its local check boxes.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class ShopCartItem {
    public boolean isDeleteChecked;
    public boolean isCartChecked;
}
