/*
 * Declares the game-detail contract. The presenter loads a story by id, adds it to the shopping
 * cart and checks its status. The view shows the story, a PayOrder, and a successful check.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.PayOrder
import com.prirorio.storyship.model.entity.Story

interface ShipGameDetailContract {
    interface GameDetailView :BaseView{
        fun showStotyDetail(story: Story?)
        fun showOrder(payOrder: PayOrder)
        fun checkSuccess()
    }


    interface GameDetailPresenterInterf{
        fun getStoryDetail(mContext: Context?, storyId: String?)
        fun addShoppingCart(mContext: Context?, storyId: String?)
        fun checkStoryStatus(mContext: Context?, storyId: String?)
    }
}
