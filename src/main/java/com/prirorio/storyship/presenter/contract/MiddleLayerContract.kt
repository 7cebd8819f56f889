/*
 * Pairs a presenter that loads middle-layer data by id with a view that shows the nullable
 * MiddleLayer.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.MiddleLayer

interface MiddleLayerContract {

    interface MiddleLayerInterf{
        fun getData(context: Context?,id:Int)
    }

    interface MiddleLayerView:BaseView{
        fun showMiddleLayerData(data: MiddleLayer?)
    }


}
