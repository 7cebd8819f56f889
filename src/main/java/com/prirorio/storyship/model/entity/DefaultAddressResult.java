/*
 * Wraps the default shop address, reusing the nested address bean from the address list.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class DefaultAddressResult extends  BaseModel {


    public AddressList.ShopUserAddressesListBean shopUserAddresses;


}
