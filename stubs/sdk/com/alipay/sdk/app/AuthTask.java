// Stand-in for the Alipay SDK's AuthTask (the SDK is not served): nobody is signed in, every request answers "6001" (not authorised).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {

    public AuthTask(Activity activity) {
    }

    /**
     * @return resultStatus "9000" with result_code=200 in "result" means authorised; this stand-in always answers "6001"
     */
    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "支付宝不可用");
        return result;
    }
}
