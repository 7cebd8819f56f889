// Stands in for GSYVideoPlayer's SystemPlayerManager: the backend on Android's MediaPlayer, the one the managers use.
package com.shuyu.gsyvideoplayer.player;

public class SystemPlayerManager extends BasePlayerManager {
}
