/*
 * Pairs a game screen's view with its presenter. The presenter binds or unbinds a playback service
 * through a Context, stops it, shows an unlock dialog, and fetches more stories or
 * collectible-object details. The view receives story pages, a load-finished notice, the current
 * collected-object id, lock status and a request to show recommendations.
 */
package com.prirorio.storyship.presenter.contract;

import android.content.Context;

import com.prirorio.storyship.model.entity.ModelCollectTemp;
import com.prirorio.storyship.model.entity.Storys;
import com.prirorio.storyship.presenter.base.BaseView;

import java.util.Map;

public interface GameContract {
    public static interface GameView extends BaseView {
        void showStorys(boolean pull, Storys data, int loadType);
        void onLoadFinish();
        void notifyCocosCurrentCollectObjcets(String currentId);

        /**
         * 刷新可视区域ui
         */
        void refeshVisibleUI();

        /**
         * 通知播放界面是否需要显示锁
         * @param isNeedLock
         */
        void notifyIsNeedLockStatus(boolean isNeedLock);
        void showRecommendView();
    }

    public static interface GamePresenterInterf {
        void stopService();
        /**
         * 绑定播放服务
         * @param context
         */
        void bindService(Context context);

        /**
         * Takes the same Context type as bindService, so callers can pass the Context they bound
         * with.
         */
        void unBindService(Context context);

        void showLockDialog(String storyId);

        /**
         * 获取更多故事
         * @param content
         */
        void getMoreStorys(Context content, String loadType);

        void getCollectObjectDetails(Context context, String id, Map<String, String> collectMap, ModelCollectTemp modelCollectTemp);
    }
}
