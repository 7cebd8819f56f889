/*
 * Pairs a presenter that loads bookshelf groups for an Activity with a view that receives them as
 * a non-null list of GroupsBean.
 */
package com.prirorio.storyship.presenter.contract

import android.app.Activity

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.BookShelfGroups

interface BookShelfContract {

    interface CameraBindInterf{
        fun getBookShelfGroupsDatas(activity: Activity)
    }

    interface CameraBindView:BaseView{
        fun showBookShelfGroups(datas: List<BookShelfGroups.GroupsBean>)
    }


}
