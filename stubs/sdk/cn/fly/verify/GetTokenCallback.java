// Stand-in for MobTech's GetTokenCallback: answer of the one-tap login itself.
package cn.fly.verify;

import cn.fly.verify.common.exception.VerifyException;
import cn.fly.verify.datatype.VerifyResult;

public abstract class GetTokenCallback {
    public abstract void onComplete(VerifyResult data);

    public abstract void onFailure(VerifyException e);
}
