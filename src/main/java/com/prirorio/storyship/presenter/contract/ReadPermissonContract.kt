/*
 * Declares only a view side: a BaseView whose single callback must accept a null Privilege.
 */
package com.prirorio.storyship.presenter.contract

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.Privilege

interface ReadPermissonContract {

    interface ReadPermissonView : BaseView {
        fun showData(data: Privilege?)
    }
}
