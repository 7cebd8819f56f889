/*
 * Fetches one page of puzzle data through the getPuzzleData call from PuzzleInfoApis and passes
 * the result to the attached view's showData. Only the latest request's Disposable is held, and it
 * is registered through addSubscribe so that onDestory can hand it back to removeSubscribe.
 */
package com.prirorio.storyship.presenter

import android.content.Context

import com.prirorio.storyship.api.PuzzleInfoApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.PuzzleReluslt
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.ParentClassContract

import io.reactivex.disposables.Disposable

class ParentClassPresenter(view: ParentClassContract.ParentClassView?):BasePresenter<ParentClassContract.ParentClassView>(view),
        ParentClassContract.ParentClassInterf,PuzzleInfoApis {
    /**
     * Handle of the most recent request; each new call and onDestory pass it to removeSubscribe
     * first.
     */
    private var classData: Disposable? = null

    override fun getPuzzleData(context: Context?, serialType: String, pageNo: Int, isShowTips: Boolean) {
        removeSubscribe(classData)
        // The page size is fixed at 20; the page number comes from the caller.
        classData = getPuzzleData(context,serialType,pageNo,20,object :ShipResponseListener<PuzzleReluslt>{
            override fun onStart(status: Int) {
                showTips(status, isShowTips)
            }

            override fun onFinished(status: Int) {
                hideTips(status, isShowTips)
            }

            override fun onSuccessed(data: PuzzleReluslt?) {
                showData(data)
            }

        })
        addSubscribe(classData)
    }

    override fun onDestory() {
        removeSubscribe(classData)
        super.onDestory()
    }

    private fun showData(data: PuzzleReluslt?) {
        mView?.showData(data)
    }

}
