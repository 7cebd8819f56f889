package com.prirorio.storyship.model.interf

/**
 * TipManagerInterf sends 5 or 6 to onStart, and 1, 2, 3, 4 or 7 to onFinished.
 */
interface ShipResponseListener<T> {
    fun onStart(status: Int)

    fun onSuccessed(data: T)

    fun onFinished(status: Int)
}
