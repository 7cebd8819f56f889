/*
 * Maps each tip kind to a status code on the response listener: onStart gets 5 for the dialog and
 * 6 for loading; onFinished gets 1, 2, 3, 4 or 7 depending on the method called.
 */
package com.prirorio.storyship.model.interf

/**
 *  管理加载提示的统一入口
 */
interface TipManagerInterf {

    fun <T> showSuccessTip(onResponse: ShipResponseListener<in T>?, data: T?) {
        // The tip is finished with status 3 before the data is handed over; the data may be null.
        onResponse?.onFinished(3)
        onResponse?.onSuccessed(data)
    }

    fun showDialogTip(onResponse: ShipResponseListener<*>?) {
        onResponse?.onStart(5)
    }

    fun hideDialogTip(onResponse: ShipResponseListener<*>?) {
        onResponse?.onFinished(7)
    }

    fun showNoDataTip(onResponse: ShipResponseListener<*>?) {
        onResponse?.onFinished(1)
    }

    fun showErrorTip(onResponse: ShipResponseListener<*>?) {
        onResponse?.onFinished(2)
    }

    fun showNoNetTip(onResponse: ShipResponseListener<*>?) {
        onResponse?.onFinished(4)
    }

    fun showLoadingTip(onResponse: ShipResponseListener<*>?) {
        onResponse?.onStart(6)
    }

}
