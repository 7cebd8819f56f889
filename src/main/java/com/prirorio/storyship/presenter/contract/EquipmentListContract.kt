/*
 * Pairs a presenter that fetches the user's valid token list, optionally showing tips, with a view
 * that receives it as a nullable ArrayList of UserToken.
 */
package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.UserToken

import java.util.ArrayList

interface EquipmentListContract {

    interface EquipmentListInterf{
        fun getUserValidTokenListApis(mContext: Context?, isShowTips: Boolean)
    }

    interface EquipmentListView:BaseView{
        fun userValidTokenListResult(userTokenList: ArrayList<UserToken>?)
    }


}
