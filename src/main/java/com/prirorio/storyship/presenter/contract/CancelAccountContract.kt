/*
 * Pairs a presenter that cancels the user's account with a view that is notified through
 * onCancleSuccess when the cancellation succeeds.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView

interface CancelAccountContract {

    interface CancelAccountInterf{
        fun cancelUserAccount(mContext:Context?)
    }

    interface CancelAccountView:BaseView{
        fun onCancleSuccess()
    }


}
