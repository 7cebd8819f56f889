// Stand-in for Baidu Mobile Statistics' StatService (analytics events and page times): accepts and drops.
package com.baidu.mobstat;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

/**
 * Consent from setAuthorizedState changes nothing either, since no call records or uploads
 * anything.
 */
public class StatService {
    private StatService() {
    }

    public static void setAuthorizedState(Context context, boolean authorized) {
    }

    public static void onEvent(Context context, String eventId, String label, int count) {
    }

    public static void onEvent(Context context, String eventId, String label, int count, Map<String, String> attributes) {
    }

    public static void onEventStart(Context context, String eventId, String label) {
    }

    public static void onEventEnd(Context context, String eventId, String label) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }
}
