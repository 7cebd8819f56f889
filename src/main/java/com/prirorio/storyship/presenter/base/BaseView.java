/*
 * Callbacks a presenter uses to show or hide its dialog, loading animation and status tips.
 */
package com.prirorio.storyship.presenter.base;

public interface BaseView {
    void showDialog();

    void dimissDialog();

    void showLoaingAnim();

    void hideLoadingAnim();

    void showTipsByStatus(int resourceStatus);

}
