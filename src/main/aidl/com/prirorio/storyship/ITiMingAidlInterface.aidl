package com.prirorio.storyship;

import com.prirorio.storyship.TiMingNotificationCallBack;

// What clients ask of TiMingService (sleep timer and lock screen).
interface ITiMingAidlInterface {
    void stopService();
    void setTiMingMode(int mode);
    void notifyLockStatus(int status);
    void showLockDialog(String className);
    void registerCallBack(TiMingNotificationCallBack cb);
    void unregisterCallBack(TiMingNotificationCallBack cb);
}
