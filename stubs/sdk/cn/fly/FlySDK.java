// Stand-in for MobTech's FlySDK (privacy-consent entry of the one-tap login SDK); records the answer only.
package cn.fly;

public class FlySDK {
    private static volatile boolean policyGranted;

    private FlySDK() {
    }

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }
}
