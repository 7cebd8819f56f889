package com.prirorio.storyship.model.interf;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * Video view events that do nothing by default; callers override only the ones they need.
 */
public class WrapVideoCallBackListener implements VideoAllCallBack {
    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
    }

    @Override
    public void onClickBlank(String url, Object... objects) {
    }
}
