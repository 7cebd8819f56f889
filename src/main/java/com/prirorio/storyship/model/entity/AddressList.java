/*
 * Holds the shop delivery addresses together with the server's size and maximum size values. Each
 * address is a serializable nested bean.
 */
package com.prirorio.storyship.model.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class AddressList extends  BaseModel {

    /**
     * shopUserAddressesList : []
     * maxSize : 3
     * size : 0
     */

    public int maxSize;
    public int size;
    public List<ShopUserAddressesListBean> shopUserAddressesList;

    /**
     * The default-address result reuses this type for its single address.
     */
    @JsonIgnoreProperties(
            ignoreUnknown = true
    )
    public static class ShopUserAddressesListBean implements Serializable{

        public int id;
        public int userId;
        public String receiver;
        public String phone;
        public String address;
        public String province;
        public String city;
        public String county;
        public String createTime;
    }
}
