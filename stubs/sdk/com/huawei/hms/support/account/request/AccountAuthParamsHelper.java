// Stand-in for Huawei HMS AccountAuthParamsHelper: builds AccountAuthParams.
package com.huawei.hms.support.account.request;

/**
 * Only ID-token and access-token flags exist; other HMS scopes are missing.
 */
public class AccountAuthParamsHelper {
    private boolean idToken;
    private boolean accessToken;

    public AccountAuthParamsHelper(AccountAuthParams base) {
        idToken = base.idToken;
        accessToken = base.accessToken;
    }

    public AccountAuthParamsHelper setIdToken() {
        idToken = true;
        return this;
    }

    public AccountAuthParamsHelper setAccessToken() {
        accessToken = true;
        return this;
    }

    public AccountAuthParams createParams() {
        return new AccountAuthParams(idToken, accessToken);
    }
}
