// Stand-in for MobTech's FlyVerify (carrier one-tap login): no carrier service here, so every attempt fails and nobody is signed in.
package cn.fly.verify;

import cn.fly.verify.common.exception.VerifyException;
import cn.fly.verify.datatype.UiSettings;

public class FlyVerify {
    /** Code of the failure every call reports: the one-tap login service is not available. */
    static final int CODE_UNAVAILABLE = -1;
    static final String MESSAGE_UNAVAILABLE = "一键登录服务不可用";

    private FlyVerify() {
    }

    public static void preVerify(PreVerifyCallback callback) {
        callback.onFailure(new VerifyException(CODE_UNAVAILABLE, MESSAGE_UNAVAILABLE));
    }

    /** Opens no login page: the token callback hears the failure and no token is ever handed out. */
    public static void verify(PageCallback pageCallback, GetTokenCallback tokenCallback) {
        tokenCallback.onFailure(new VerifyException(CODE_UNAVAILABLE, MESSAGE_UNAVAILABLE));
    }

    // The login page never opens here, so its settings and event handlers have nothing to act on.

    public static void autoFinishOAuthPage(boolean autoFinish) {
    }

    public static void otherLoginAutoFinishOAuthPage(boolean autoFinish) {
    }

    public static void OtherOAuthPageCallBack(OAuthPageEventCallback callback) {
    }

    public static void setUiSettings(UiSettings settings) {
    }
}
