/*
 * Callbacks a presenter uses for showing and hiding tips and ending refreshes.
 */
package com.prirorio.storyship.base.presenter

interface BaseView {
    fun refreshComplete()

    fun showTips(status: Int)

    fun hideTips(status: Int)
}
