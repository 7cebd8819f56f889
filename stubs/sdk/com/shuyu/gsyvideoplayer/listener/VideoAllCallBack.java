// Stands in for GSYVideoPlayer's VideoAllCallBack: the video view's events the app handles (objects: title, view).
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onClickBlank(String url, Object... objects);
}
