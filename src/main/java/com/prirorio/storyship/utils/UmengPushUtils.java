/*
 * A public class that declares no fields or methods.
 */
package com.prirorio.storyship.utils;

public class UmengPushUtils {

}
