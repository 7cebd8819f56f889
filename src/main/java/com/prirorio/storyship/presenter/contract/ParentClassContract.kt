/*
 * Pairs a view that receives a nullable PuzzleReluslt with a presenter method that loads one page
 * by serial type, with optional loading tips.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.PuzzleReluslt

interface ParentClassContract {
    interface ParentClassView: BaseView {
        fun showData(result: PuzzleReluslt?)
    }
    interface ParentClassInterf {
        fun getPuzzleData(context: Context?,serialType:String,pageNo:Int,isShowTips:Boolean)
    }
}
