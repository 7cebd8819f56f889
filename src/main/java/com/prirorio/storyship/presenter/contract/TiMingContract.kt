/*
 * Defines the timer mode: the presenter binds and unbinds a service and forwards lock status and
 * mode values as Ints.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView

interface TiMingContract {

    interface TiMingInterf {
        /**
         * status is a raw Int, with no enum to limit its values.
         */
        fun notifyLockStatus(status: Int)
        /**
         * mode is a raw Int as well, so implementations must agree on its values.
         */
        fun setTiMingMode(mode: Int)
        fun bindService(context: Context?)
        fun unBindService(context: Context?)
    }

    /**
     * An empty view with only BaseView's members.
     */
    interface TiMingView : BaseView {
    }
}
