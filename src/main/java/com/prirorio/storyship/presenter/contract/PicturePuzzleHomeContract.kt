/*
 * Declares one view callback, showHomeData, which must accept a null PicturePuzzleHome.
 */
package com.prirorio.storyship.presenter.contract

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.PicturePuzzleHome

interface PicturePuzzleHomeContract {
    interface PPHomeInf{

    }
    interface PPHomeView :BaseView{
        fun showHomeData(data: PicturePuzzleHome?)
    }
}
