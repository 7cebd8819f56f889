package com.prirorio.storyship.ui.activity

import android.app.Activity
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.Callback
import com.prirorio.storyship.utils.MtjUtils

internal class PPGameWebViewCallback(private val webViewClient: PPGameWebViewClient) : Callback<RefreshEvent> {
    override fun call(type: RefreshEvent) {
        webViewClient.activity.runOnUiThread {

            try {
                when (type.tag) {
                    1 -> {//completed ppd

                        webViewClient.activity.mPresenter?.finishPPNet(
                            webViewClient.activity,
                            webViewClient.activity.data!!.id,
                            type.data as Int,
                            webViewClient.activity.level!!

                        )


                    }
                    2 -> {//next

                        // Level 0 becomes 1 and 1 becomes 2; 2 would become 3 but is clamped back
                        // to 2, so the last level replays. A null level stays null.
                        webViewClient.activity.level = webViewClient.activity.level?.plus(1)
                        if (webViewClient.activity.level != null
                            && webViewClient.activity.level!! > 2
                        ) {
                            webViewClient.activity.level = 2
                        }
                        webViewClient.activity.loadUrl()
                    }
                    3 -> {  //see story

                        MtjUtils.picturePuzzleStory(
                            webViewClient.activity,
                            webViewClient.activity.data?.title

                        )


                        ActsUtils.startStoryById(
                            webViewClient.activity as Activity,
                            webViewClient.activity.data!!.storyId
                        )
                    }

                }

            } catch (e: Exception) {
            }
        }

    }

}
