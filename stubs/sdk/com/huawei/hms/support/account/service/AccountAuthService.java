// Stand-in for Huawei HMS AccountAuthService: starts a Huawei ID sign-in.
package com.huawei.hms.support.account.service;

import android.content.Intent;

public interface AccountAuthService {
    Intent getSignInIntent();
}
