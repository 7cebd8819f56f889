// Stand-in for Huawei HMS AuthAccount: a signed-in Huawei ID (the stand-in sign-in never yields one).
package com.huawei.hms.support.account.result;

public class AuthAccount {
    private final String openId;
    private final String displayName;
    private final String avatarUriString;

    public AuthAccount(String openId, String displayName, String avatarUriString) {
        this.openId = openId;
        this.displayName = displayName;
        this.avatarUriString = avatarUriString;
    }

    public String getOpenId() {
        return openId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getAvatarUriString() {
        return avatarUriString;
    }
}
