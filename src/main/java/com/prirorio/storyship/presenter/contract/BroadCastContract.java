/*
 * Declares the broadcast side of playback: a presenter registers and unregisters a receiver
 * through a Context and holds a story list, and a view receives a story's duration and progress.
 */
package com.prirorio.storyship.presenter.contract;

import android.content.Context;

import com.prirorio.storyship.model.entity.Story;

import java.util.List;

public interface BroadCastContract {

    public static interface BroadCastView {
        void onShowProgress(Story story,int duration,int currentProgress);
    }

    public static interface BroadCastPresenterInterf {
        /**注册广播接收者*/
        void registBroadCast(Context context);
        /**注销广播*/
        void unRegistBroadCast(Context context);

        void setDataList(List<Story> filmList);
    }
}
