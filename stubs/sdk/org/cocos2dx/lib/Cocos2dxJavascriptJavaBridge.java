// Stands in for the Cocos2d-x engine's Java-to-JavaScript bridge (native script engine): accepts and logs each script.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    private static final String TAG = "Cocos2dxJsBridge";

    public static void evalString(String value) {
        Log.d(TAG, "evalString: " + value);
    }
}
