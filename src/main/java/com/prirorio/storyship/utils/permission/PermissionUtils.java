/*
 * Holds a request code, 100, for permission requests.
 */
package com.prirorio.storyship.utils.permission;

/**
 * 权限申请的请求码
 */
public class PermissionUtils {

    public static final int ResultCode1 = 100;
}
