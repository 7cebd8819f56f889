package com.prirorio.storyship;

import com.prirorio.storyship.model.entity.Story;
import com.prirorio.storyship.MusicNotificationCallBack;

// What clients ask of MusicPlayerService.
interface IMyAidlInterface {
    void playMusic(in Story story);
    void playOrPause();
    void seekTo(int msec);
    void next();
    void previous();
    boolean getPlayerStatus();
    int getCurrentProgress();
    int getTotalDuration();
    void setPlayerMode(int mode);
    int getCurrentPosition();
    Story getCurrentStory();
    void setPlayList(in List<Story> playlist, int position);
    List<Story> getPlayList();
    void tiMing(int time);
    void stopPlayer();
    void notifyStoryStatus(in Story story);
    void registerCallBack(MusicNotificationCallBack cb);
    void unregisterCallBack(MusicNotificationCallBack cb);
}
