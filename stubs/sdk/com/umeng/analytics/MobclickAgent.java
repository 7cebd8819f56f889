// Stand-in for Umeng's MobclickAgent (analytics events): accepts and drops.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

/**
 * Drops every call; Umeng's agent records events and uploads them.
 */
public class MobclickAgent {
    public enum PageMode {
        AUTO
    }

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onEvent(Context context, String eventId, String label) {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
    }
}
