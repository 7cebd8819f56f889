package com.prirorio.storyship;

import com.prirorio.storyship.model.entity.Story;

// MusicPlayerService -> its clients: the player's state as it changes.
interface MusicNotificationCallBack {
    void onDuration(int duration);
    void onBufferingPercent(int percent);
    void onCurrentProgress(int currentPosition, int totalPosition);
    void onCurrentMode(int curMode);
    void onPlayerStatus(int status);
    void onCurrentStory(in Story model);
    void onIsBuffering(boolean isBufferfing);
    void onTiMingMode(int timingMode);
    void onTiMingTime(long timeLeft);
}
