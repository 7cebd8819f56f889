package com.prirorio.storyship;

// TiMingService -> its clients: the sleep timer and the lock screen.
interface TiMingNotificationCallBack {
    void notifyTiMingTime(long time);
    void notifyLockingStatus(boolean isShow);
    void notifyIsNeedLockStatus(boolean isNeed);
}
