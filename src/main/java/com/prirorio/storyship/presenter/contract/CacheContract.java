/*
 * Declares a cache screen's view role: a BaseView that can be asked to redraw its visible area.
 */
package com.prirorio.storyship.presenter.contract;

import com.prirorio.storyship.presenter.base.BaseView;

public class CacheContract {
    public interface CacheView extends BaseView {
        /**
         * 刷新可视区域ui
         */
        void refeshVisibleUI();
    }
}
