/*
 * Loads a story's details, checks the story's status, and adds the story to the shopping cart,
 * then passes the results to the game-detail view. Each request has its own disposable field. The
 * old one is handed to removeSubscribe, a new request starts, and the new disposable goes to
 * addSubscribe. All three listeners ignore the status they receive and call showTips with 5 and
 * hideTips with 7. A PayOrder from either the status check or the cart call is shown through
 * showOrder, and onDestory removes all three subscriptions before the base cleanup.
 */
package com.prirorio.storyship.presenter

import android.content.Context

import com.prirorio.storyship.api.AddShopCartApis
import com.prirorio.storyship.api.CheckStoryApi
import com.prirorio.storyship.api.ShipStoryDetailApis
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.PayOrder
import com.prirorio.storyship.model.entity.Story
import com.prirorio.storyship.model.entity.StoryDetailResult
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.ShipGameDetailContract

import io.reactivex.disposables.Disposable

class ShipGameDetailPresenter(view: ShipGameDetailContract.GameDetailView) :
        BasePresenter<ShipGameDetailContract.GameDetailView>(view), ShipGameDetailContract.GameDetailPresenterInterf, ShipStoryDetailApis, AddShopCartApis, CheckStoryApi {
    /**
     * There is one disposable per request type, so a new call of one kind replaces only its own
     * earlier request and leaves the other two running.
     */
    private var storyDetailSubscribe: Disposable? = null
    private var addShopCartsSubscription: Disposable? = null
    private var checkStorySubscription : Disposable? = null
    override fun getStoryDetail(mContext: Context?, storyId: String?) {
        removeSubscribe(storyDetailSubscribe)
        storyDetailSubscribe = getShipStoryDetail(mContext, storyId, object : ShipResponseListener<StoryDetailResult> {
            override fun onStart(status: Int) {
                // The status argument is ignored here and fixed values are used. The feedback and
                // reset presenters forward the listener's status instead.
                showTips(5, true)
            }

            override fun onSuccessed(data: StoryDetailResult?) {
                // Only the story inside the result is passed on, so a null result gives the view a
                // null story instead of skipping the call.
                showStoryData(data?.story)
            }

            override fun onFinished(status: Int) {
                hideTips(7, true)
            }
        })
        addSubscribe(storyDetailSubscribe)
    }

    override fun checkStoryStatus(mContext: Context?, storyId: String?) {
        removeSubscribe(checkStorySubscription)
        checkStorySubscription = checkStory(mContext,storyId,object : ShipResponseListener<PayOrder>{
            override fun onSuccessed(data: PayOrder?) {
                // A non-null PayOrder is shown to the view. A null one is treated as a passed
                // check and calls checkSuccess instead.
                if (data != null){
                    onShowOrder(data)
                }
                else{
                    onCheckSuccess()
                }
            }
            override fun onStart(status: Int) {
                showTips(5, true)
            }

            override fun onFinished(status: Int) {
                hideTips(7, true)
            }
        })
        addSubscribe(checkStorySubscription)
    }

    private fun onCheckSuccess() {
        if (mView != null){
            mView?.checkSuccess()
        }
    }

    private fun onShowOrder(payOrder: PayOrder) {
        if (mView != null){
            mView?.showOrder(payOrder)
        }
    }

    override fun addShoppingCart(mContext: Context?, storyId: String?) {
        removeSubscribe(addShopCartsSubscription)
        addShopCartsSubscription = addShopCarts(mContext, storyId, object : ShipResponseListener<PayOrder> {

            override fun onSuccessed(data: PayOrder?) {
                // Unlike the status check, a null PayOrder here produces no view callback at all.
                if (data != null) {
                    onShowOrder(data)
                }
            }

            override fun onStart(status: Int) {
                showTips(5, true)
            }
            override fun onFinished(status: Int) {
                hideTips(7, true)
            }
        })
        addSubscribe(addShopCartsSubscription)
    }

    private fun showStoryData(story: Story?) {
        if (mView != null) {
            mView?.showStotyDetail(story)
        }
    }

    /**
     * All three request disposables are removed before the base class cleanup, including any that
     * are still running.
     */
    override fun onDestory() {
        removeSubscribe(storyDetailSubscribe)
        removeSubscribe(addShopCartsSubscription)
        removeSubscribe(checkStorySubscription)
        super.onDestory()
    }
}
