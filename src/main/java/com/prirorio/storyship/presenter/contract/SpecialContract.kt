/*
 * Declares a view that receives a non-null PuzzleReluslt, alongside a presenter interface with no
 * members.
 */
package com.prirorio.storyship.presenter.contract

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.PuzzleReluslt

interface SpecialContract {
    interface SpecialPresenterInterf{
    }
    interface SpecialView: BaseView {
        fun showData(data: PuzzleReluslt)
    }
}
