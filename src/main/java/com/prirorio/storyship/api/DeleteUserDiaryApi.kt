/*
 * Sends a delete request for a diary entry using the current user's token, or an empty one if
 * nobody is logged in, and ignores the response.
 */
package com.prirorio.storyship.api

import android.content.Context

import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils

/**
 * 删除用户日记，结果不做处理
 */
interface DeleteUserDiaryApi {


    fun deleteUserDiary(mActivity: Context?, diaryId: String?) {
        try {
            var userToken = ""
            if (AppContext.currentUser != null) {
                userToken = AppContext.currentUser.token
            }
            // The returned Disposable is not kept, so the caller cannot cancel the request.
            RetrofitHelper.getStoryShipApi().deleteUserDiaryDate(userToken, diaryId)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe {

                    }
        } catch (e: Exception) {
        }

    }

}
