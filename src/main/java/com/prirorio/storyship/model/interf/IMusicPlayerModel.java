/*
 * Declares the player operations a caller drives: start playing a path, toggle, pause, reset, set
 * looping, seek, query progress, duration and status, attach an info listener, and release.
 */
package com.prirorio.storyship.model.interf;

import com.prirorio.storyship.model.datamodel.MyMediaPlayer;

public interface IMusicPlayerModel {
    void playMusic(String path);

    void playOrPause();

    void pausePlayer();

    void resetPlayer();

    void isLooping(boolean islooping);

    int getCurrentProgress();

    int getTotalDuration();

    void seek(int currentTime);

    boolean getPlayerStatus();

    void releasePlayer();

    void setMidiaPlayerInfoListener(MyMediaPlayer.MediaPlayerInfoListener listener);

    void onDestory();
}
