// Stands in for GSYVideoPlayer's GSYMediaPlayerListener: what a manager's player reports to the view that owns it.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {
    void onPrepared();

    void onAutoCompletion();

    /** Another view took the manager over: back to the start state. */
    void onCompletion();

    void onError(int what, int extra);

    void onInfo(int what, int extra);
}
