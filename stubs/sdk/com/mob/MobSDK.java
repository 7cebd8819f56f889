// Stand-in for MobTech's MobSDK (privacy-consent entry of the SMS SDK).
package com.mob;

public class MobSDK {
    private MobSDK() {
    }

    /** Nothing is collected or sent here, so the answer changes nothing. */
    public static void submitPolicyGrantResult(boolean granted) {
    }
}
