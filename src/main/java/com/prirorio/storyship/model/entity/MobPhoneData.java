/*
 * Serializable holder for phone, code and isMyPhone, without the ignoreUnknown annotation.
 */
package com.prirorio.storyship.model.entity;

import java.io.Serializable;

public class MobPhoneData implements Serializable {
    public String phone;
    public String code;
    public int isMyPhone;
}
