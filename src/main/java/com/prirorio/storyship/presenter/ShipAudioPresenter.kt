/*
 * Fetches the audio zone data for a serial story and passes it to the view, keeping only the
 * latest request alive. It also estimates how far a RecyclerView has scrolled vertically.
 */
package com.prirorio.storyship.presenter

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

import com.prirorio.storyship.api.AudioZoneApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.AudioZoneResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.ShipAudioContract

import io.reactivex.disposables.Disposable

class ShipAudioPresenter(view: ShipAudioContract.ShipAudioView) : BasePresenter<ShipAudioContract.ShipAudioView>(view), ShipAudioContract.ShipAUdioInterf, AudioZoneApis {


    private var audioDetailData: Disposable?=null
    override fun getAudioZoneData(mContent: Context?, serialStoryId: String?, isShowTips: Boolean) {
        // Cancels the previous fetch so a slower, older response cannot overwrite newer data.
        removeSubscribe(audioDetailData)
        audioDetailData= getAudioDetailData(mContent, serialStoryId,object :ShipResponseListener<AudioZoneResult>{
            override fun onStart(status: Int) {
                showTips(status,isShowTips)
            }

            override fun onSuccessed(data: AudioZoneResult?) {
                showData(data)
            }

            override fun onFinished(status: Int) {
                hideTips(status,isShowTips)
            }
        })

        addSubscribe(audioDetailData)
    }


    private fun showData(result: AudioZoneResult?) {
        mView?.showAudioZoneData(result)
    }

    /**
     * Assumes every item is as tall as the first visible child. For example, position 3, height
     * 200 and top −50 give 3·200 + 50 = 650. A null or empty list returns 0.
     */
    fun getScrollY(mRecyclerView: RecyclerView?): Int {
        var scrollY=0
        try {
            if(mRecyclerView!=null){
                // Index 0 among attached children is the first visible item, whose top is zero or
                // negative when it is partly scrolled off.
                val firstChild = mRecyclerView.getChildAt(0)
                if (firstChild != null) {
                    val position = (mRecyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    val itemHeight = firstChild.height
                    scrollY = position * itemHeight + ((-firstChild.top))
                }
            }

        } catch (e: Exception) {
            // layout manager is missing or not linear: report no scroll
        }

        return scrollY
    }

    /**
     * Cancels any in-flight fetch before the base teardown.
     */
    override fun onDestory() {
        removeSubscribe(audioDetailData)
        super.onDestory()
    }
}
