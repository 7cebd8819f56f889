// Stand-in for MobTech's MobSDK (privacy-consent entry of the SMS SDK); records the answer only.
package com.mob;

public class MobSDK {
    private static volatile boolean policyGranted;

    private MobSDK() {
    }

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }
}
