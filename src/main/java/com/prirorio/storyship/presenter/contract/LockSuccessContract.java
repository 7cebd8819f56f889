/*
 * Single-method callback that carries an integer status once an unlock completes.
 */
package com.prirorio.storyship.presenter.contract;

public interface LockSuccessContract {
    /**
     * 解锁后刷新播放按钮状态
     */
    void onLockSuccess(int status);
}
