/*
 * Declares a friend-card view that shows FriendCardPage data and can open a friend gift dialog
 * from an image URL.
 */
package com.prirorio.storyship.presenter.contract

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.FriendCardPage

interface FriendCardContract {


    interface FriendCardView:BaseView{
        fun showData(data:FriendCardPage?)
        fun showFriendGiftDialog(imageUrl: String?)
    }


}
