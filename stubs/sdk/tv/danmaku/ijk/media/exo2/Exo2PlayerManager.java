// Stands in for GSYVideoPlayer's ExoPlayer backend: the app only tells the backends apart; this one plays through Android's MediaPlayer too.
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.player.BasePlayerManager;

public class Exo2PlayerManager extends BasePlayerManager {
}
