package com.prirorio.storyship.utils.TextureViewPlayer;

import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Video managers by key, apart from the shared GSYVideoManager, so a screen's player is not
 * taken over by the standard video views. Screens look theirs up with instance().get(key).
 */
public class CustomManager extends GSYVideoBaseManager {
    private static final Map<String, CustomManager> sMap = new HashMap<>();

    public static synchronized Map<String, CustomManager> instance() {
        return sMap;
    }

    public static synchronized CustomManager getCustomManager(String key) {
        CustomManager customManager = sMap.get(key);
        if (customManager == null) {
            customManager = new CustomManager();
            sMap.put(key, customManager);
        }
        return customManager;
    }
}
