/*
 * Fetches the bookshelf groups and hands them to the view when at least one group is present.
 */
package com.prirorio.storyship.presenter

import android.app.Activity

import com.prirorio.storyship.api.BookShelfGroupStorysApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.BookShelfGroups
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.BookShelfContract

import io.reactivex.disposables.Disposable

class BookShelfActPresenter(view: BookShelfContract.CameraBindView) : BasePresenter<BookShelfContract.CameraBindView>(view), BookShelfContract.CameraBindInterf,BookShelfGroupStorysApis {
    var subscription: Disposable? = null

    override fun getBookShelfGroupsDatas(activity: Activity) {
        // The previous request is disposed directly before the field is replaced, so a second call
        // leaves only the newer request running.
        subscription?.dispose()
        subscription = getBookShelfGroups(activity, object : ShipResponseListener<BookShelfGroups?> {
            override fun onSuccessed(data: BookShelfGroups?) {
                // Null or empty groups leave the view untouched, and the start and finish
                // callbacks show no tips.
                if (data?.groups != null && data.groups!!.size>0) {
                    mView?.showBookShelfGroups(data.groups!!)
                }
            }

            override fun onFinished(status: Int) {

            }

            override fun onStart(status: Int) {

            }
        })

    }

}
