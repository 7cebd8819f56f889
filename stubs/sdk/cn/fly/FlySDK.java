// Stand-in for MobTech's FlySDK (privacy-consent entry of the one-tap login SDK).
package cn.fly;

public class FlySDK {
    private FlySDK() {
    }

    /** Nothing is collected or sent here, so the answer changes nothing. */
    public static void submitPolicyGrantResult(boolean granted) {
    }
}
