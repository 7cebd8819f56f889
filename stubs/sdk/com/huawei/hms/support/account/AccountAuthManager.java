// Stand-in for Huawei HMS AccountAuthManager (Huawei ID sign-in): there is no HMS Core here, so sign-in signs nobody in.
package com.huawei.hms.support.account;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;

public class AccountAuthManager {
    /** Action of the sign-in intent; no activity on the device answers it. */
    static final String ACTION_SIGN_IN = "com.huawei.hms.support.account.SIGN_IN";

    private AccountAuthManager() {
    }

    public static AccountAuthService getService(Activity activity, AccountAuthParams params) {
        return new AccountAuthService() {
            @Override
            public Intent getSignInIntent() {
                return new Intent(ACTION_SIGN_IN);
            }
        };
    }

    /** No sign-in page ran, so every result is a failed sign-in. */
    public static Task<AuthAccount> parseAuthResultFromIntent(Intent data) {
        return Task.forException(new IllegalStateException("Huawei ID sign-in is not available"));
    }
}
