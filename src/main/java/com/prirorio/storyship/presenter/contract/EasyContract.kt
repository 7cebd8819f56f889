/*
 * Declares a generic view that shows nullable data of any type T.
 */
package com.prirorio.storyship.presenter.contract

import com.prirorio.storyship.base.presenter.BaseView

interface EasyContract {


    interface EasyContractView<T>:BaseView {
        fun showData(data:T?)
    }


}
