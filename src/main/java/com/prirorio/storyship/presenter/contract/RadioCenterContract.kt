/*
 * Extends the generic EasyContractView, typed to RadioCenter, with one extra callback for a
 * nullable RadioBabyLike.
 */
package com.prirorio.storyship.presenter.contract

import com.prirorio.storyship.model.entity.RadioBabyLike
import com.prirorio.storyship.model.entity.RadioCenter

interface RadioCenterContract {
    interface RadioCenterView : EasyContract.EasyContractView<RadioCenter> {
        fun showBottomView(radioBabyLike: RadioBabyLike?)
    }
}
