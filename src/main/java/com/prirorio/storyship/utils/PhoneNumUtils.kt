/*
 * Rates a phone string by its length alone, returning 1 or -1.
 */
package com.prirorio.storyship.utils

interface PhoneNumUtils{
    /**
     * 验证手机格式
     */
    fun  isPhone (phone : String):Int {
        // Any 11 characters pass, whether or not they are digits.
        if(phone.length!=11){
            return -1
        }else{
            return 1
        }
    }

}
