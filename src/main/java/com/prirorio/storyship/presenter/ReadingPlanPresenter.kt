/*
 * Presenter for the reading plan screen that runs two requests through API methods from
 * UserStarRuleApi, one to join a plan by name and one to load plan detail, and passes the results
 * to the view. Each request keeps its Disposable in its own field. The previous one goes to
 * removeSubscribe before a new call replaces it, and the new one goes to addSubscribe. onDestory
 * releases both before the base cleanup. A tip is shown when a request starts and hidden when it
 * finishes, and the status is passed straight through.
 */
package com.prirorio.storyship.presenter

import android.content.Context

import com.prirorio.storyship.api.UserStarRuleApi
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.BaseModel
import com.prirorio.storyship.model.entity.ReadPlanDetail
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.ReadingPlanContract

import io.reactivex.disposables.Disposable

/**
 * 读书计划
 */
class ReadingPlanPresenter : BasePresenter<ReadingPlanContract.ReadingPlanView> , ReadingPlanContract.ReadingPlanInterf, UserStarRuleApi {



    private var readPlanDetailSubscription: Disposable? = null
    private var joinReadPlanSubscription: Disposable? = null

    constructor(view: ReadingPlanContract.ReadingPlanView) : super(view)


    /**
     * 加入读书计划
     */
     fun joinReadPlan(mContext: Context?, planName: String) {
        removeSubscribe(joinReadPlanSubscription)
         // The three-argument call resolves to the inherited API overload, not to this
         // two-argument method, so this is not recursion.
         joinReadPlanSubscription = joinReadPlan(mContext,planName,object : ShipResponseListener<BaseModel> {
             override fun onStart(status: Int) {
                 showTips(status, true)
             }

             override fun onSuccessed(data: BaseModel) {
                 // mView is nullable, so a success that arrives with no attached view is dropped.
                 mView?.joinReadPlanSuccessed()
             }

             override fun onFinished(status: Int) {
                 hideTips(status, true)
             }

         })
        addSubscribe(joinReadPlanSubscription)
    }
    /**
     * 获取读书计划详情
     */
     override fun getReadPlanDetail(mContext: Context?) {
        removeSubscribe(readPlanDetailSubscription)
        // The two-argument call is the API method, distinct from this one-argument override of the
        // contract.
        readPlanDetailSubscription = getReadPlanDetail(mContext,object : ShipResponseListener<ReadPlanDetail>{
            override fun onStart(status: Int) {
                showTips(status, true)
            }

            override fun onSuccessed(data: ReadPlanDetail) {
                mView?.showData(data)
            }

            override fun onFinished(status: Int) {
                hideTips(status, true)
            }

        } )
        addSubscribe(readPlanDetailSubscription)
    }



    /**
     * Both request handles are released before super.onDestory runs the base teardown.
     */
    override fun onDestory() {
        removeSubscribe(readPlanDetailSubscription)
        removeSubscribe(joinReadPlanSubscription)
        super.onDestory()
    }
}
