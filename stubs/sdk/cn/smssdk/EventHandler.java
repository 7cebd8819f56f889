// Stand-in for MobTech's SMSSDK EventHandler: receives the outcome of each SMS code request.
package cn.smssdk;

public class EventHandler {
    /**
     * @param event  SMSSDK.EVENT_GET_VERIFICATION_CODE or SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE
     * @param result SMSSDK.RESULT_COMPLETE, or another value with a Throwable as data
     */
    public void afterEvent(int event, int result, Object data) {
    }
}
