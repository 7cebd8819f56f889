// Stand-in for Walle's WalleChannelReader (channel name written into the apk's signing block by Walle's build plugin).
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {
    private WalleChannelReader() {
    }

    /**
     * This build writes no channel into the apk, so there is none to read: null, and the app falls
     * back to its manifest meta-data.
     */
    public static String getChannel(Context context) {
        return null;
    }
}
