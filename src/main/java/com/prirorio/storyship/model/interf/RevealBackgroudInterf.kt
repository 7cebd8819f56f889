/*
 * Default helpers that slide a view back to translationY 0 after a delay, or set its offset
 * directly, and compute two screen points: the center of the screen and the on-screen center of a
 * view.
 */
package com.prirorio.storyship.model.interf

import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.View

import com.prirorio.storyship.utils.ViewUtils

interface RevealBackgroudInterf {
    /**
     * 执行视图动画
     */
    fun executeViewAnim(view: View?, duration: Long) {
        // The duration argument is used as the start delay; the movement itself always lasts 200
        // ms.
        view?.animate()?.translationY(0F)?.setDuration(200)?.setStartDelay(duration)
    }

    /**
     * 执行视图动画
     */
    fun executeViewAnim(view: View?, duration:Long,delayDuration: Long) {
        view?.animate()?.translationY(0F)?.setDuration(duration)?.setStartDelay(delayDuration)
    }

    fun executeViewAnim(view: View?, duration: Long, animListener: AnimatorListenerAdapter) {
        view?.animate()?.translationY(0F)?.setDuration(200)?.setStartDelay(duration)?.setListener(animListener)?.start()
    }

    /**
     * 改变视图位置
     */
    fun transViewLocation(view: View?, translationY: Float) {
        view?.translationY = translationY
    }

    fun getScreenCenter(context: Context?): IntArray {
        val start = IntArray(2)
        // The array starts at zero, so a 1080x1920 screen gives [540, 960].
        start[0] += ViewUtils.getScreenWidth(context) / 2
        start[1] += ViewUtils.getScreenHeight(context) / 2
        return start
    }

    fun getClickLocation(view: View): IntArray {
        val start = IntArray(2)
        view.getLocationOnScreen(start)
        // A view at (100, 200) that is 300x80 yields its center, (250, 240).
        start[0] += view.width / 2
        start[1] += view.height / 2
        return start
    }
}
