// Stands in for GSYVideoPlayer's ijkplayer backend: the app only tells the backends apart; this one plays through Android's MediaPlayer too.
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager extends BasePlayerManager {
}
