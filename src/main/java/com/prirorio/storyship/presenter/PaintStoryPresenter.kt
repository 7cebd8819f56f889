/*
 * Fetches a page of paint stories through the PaintStoryApis request and hands them to the bound
 * view with each adjacent pair of items swapped. getData disposes any earlier request before
 * starting a new one, so only the latest page's callbacks drive the tips and the result, and
 * onDestory disposes that same subscription. A null story list shows a no-data toast instead of
 * updating the view.
 */
package com.prirorio.storyship.presenter

import android.content.Context
import android.util.SparseArray

import com.prirorio.storyship.R
import com.prirorio.storyship.api.PaintStoryApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.PaintStoryItem
import com.prirorio.storyship.model.entity.PaintStorys
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.PaintStoryContract
import com.prirorio.storyship.utils.ToastUtils

import io.reactivex.disposables.Disposable

class PaintStoryPresenter(view: PaintStoryContract.PaintStoryBindView)
    : BasePresenter<PaintStoryContract.PaintStoryBindView>(view),
        PaintStoryContract.PaintStoryBindInterf, PaintStoryApis {
    /**
     * Holds the in-flight page request, so the next getData call or onDestory can dispose it
     * first.
     */
    private var disposable: Disposable? = null

    override fun getData(mActivity: Context?, pageNo: Int, pageSize: Int) {
        removeSubscribe(disposable)
        disposable = getPaintStorys(mActivity,pageNo,pageSize,object:ShipResponseListener<PaintStorys>{
            override fun onStart(status: Int) {
                showTips(status,true)
            }

            override fun onSuccessed(dat: PaintStorys?) {
                showData(dat)
            }

            override fun onFinished(status: Int) {
                hideTips(status,true)
            }

        })
        // Also registers the request with the base presenter, on top of keeping it in the field.
        addSubscribe(disposable)
    }


    private fun showData(data: PaintStorys?) {
        if (data?.paintStories != null){
            var list: MutableList<PaintStoryItem>? = data?.paintStories
            // Pad to an even count so every item has a partner to swap with
            if (list?.size?.rem(2) != 0){
                list?.add(PaintStoryItem().setType(1))
            }
            // Maps each original index to its partner's slot: an odd index i is stored at i-1 and
            // an even index at i+1, so neighbours trade places.
            var mutableMapOf = list?.size?.let { SparseArray<PaintStoryItem>() }
            var i = 0
            list?.size?.minus(1)?.let {
                while (i<= it){
                    if (i.rem(2)!=0){
                        mutableMapOf?.put(i-1,list.get(i))
                    }else{
                        mutableMapOf?.put(i+1,list.get(i))
                    }
                    i++
                }
            }
            val lastIndex = list?.size?.minus(1)
            // The list is emptied and refilled in index order from the map; for example [A,B,C] is
            // padded to [A,B,C,F] and comes back as [B,A,F,C].
            list?.clear()
            var j = 0
            lastIndex?.let {
                while (j<= it){
                    // After padding, every index from 0 to lastIndex has an entry, so this lookup
                    // finds an item at each step.
                    mutableMapOf?.get(j)?.let {
                        list?.add(
                                it
                        )
                    }
                    j++
                }
            }
            getMView()?.showResult(list)
        }else{
            ToastUtils.showLandscapeMessage(R.string.no_data)
        }
    }

    override fun onDestory() {
        removeSubscribe(disposable)
        super.onDestory()
    }

}
