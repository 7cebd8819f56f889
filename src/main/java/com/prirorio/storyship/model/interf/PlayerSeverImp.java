/*
 * Declares the operations a player service exposes: creating and releasing the player, play, pause
 * and toggle, next and previous, seeking, looping and mode settings, timing, story status
 * notification, and queries for status, progress, duration and playability.
 */
package com.prirorio.storyship.model.interf;

import com.prirorio.storyship.model.entity.Story;

public interface PlayerSeverImp {
    void onCreatePlayer();

    void onPlayMusic();

    void onSetPlayerMode();

    void onSetPlayerMode(int playMode);

    void onIsLooping(boolean isLooping);

    boolean onGetPlayerStatus();

    void onPause();

    void onGetCurrentStory();

    boolean isCanPlay();

    int onGetCurrentProgress();

    int onGetTotalDuration();

    void onSeekTo(int progress);

    void onNotifyStoryStatus(Story story);

    void onTiMing(int isOpen);

    void onPlayOrPause();

    void onNext();

    void onPrevious();

    void onReleastPlayer();
}
