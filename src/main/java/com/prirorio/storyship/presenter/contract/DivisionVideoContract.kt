package com.prirorio.storyship.presenter.contract

import com.prirorio.storyship.base.presenter.BaseView

import java.util.ArrayList

interface DivisionVideoContract {

    interface DivisionVideoCropInterf{
        fun onGetVideoCovers(mVideoPath: String?)
    }

    interface DivisionVideoCropView:BaseView{
        /**
         * Covers arrive as a list of strings together with tempPath. The list may be null.
         */
        fun onShowVideoCovers(list: ArrayList<String>?, tempPath: String)
    }


}
