// Stand-in for MobTech's SMSSDK (SMS verification codes): no SMS is sent and no code is ever verified.
package cn.smssdk;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SMSSDK {
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;
    public static final int RESULT_COMPLETE = -1;
    /** Result of a failed event; data is then a Throwable whose message is JSON with "status" and "detail". */
    static final int RESULT_ERROR = 0;
    static final int STATUS_UNAVAILABLE = -1;
    static final String DETAIL_UNAVAILABLE = "短信验证服务不可用，验证码无法校验";

    private static final List<EventHandler> handlers = new ArrayList<>();

    private SMSSDK() {
    }

    public static void registerEventHandler(EventHandler handler) {
        synchronized (handlers) {
            handlers.add(handler);
        }
    }

    public static void unregisterAllEventHandler() {
        synchronized (handlers) {
            handlers.clear();
        }
    }

    /** The request completes so the caller's own flow (countdown) goes on, but no SMS leaves the device. */
    public static void getVerificationCode(String country, String phone) {
        dispatch(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, null);
    }

    /** A code that nobody sent cannot be verified: the submission always fails. */
    public static void submitVerificationCode(String country, String phone, String code) {
        dispatch(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_ERROR, new Throwable(errorJson()));
    }

    private static String errorJson() {
        try {
            return new JSONObject().put("status", STATUS_UNAVAILABLE).put("detail", DETAIL_UNAVAILABLE).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void dispatch(int event, int result, Object data) {
        List<EventHandler> copy;
        synchronized (handlers) {
            copy = new ArrayList<>(handlers);
        }
        for (EventHandler handler : copy) {
            handler.afterEvent(event, result, data);
        }
    }
}
