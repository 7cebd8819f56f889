/*
 * Shows a serial story's intro page in a WebView. initData sets up the page settings and loads the
 * address built from the argument. getScrollableView hands the same WebView to the scrollable
 * layout, so that layout can follow the page's scrolling.
 */
package com.prirorio.storyship.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView

import com.prirorio.storyship.R
import com.prirorio.storyship.api.StoryShipApi
import com.prirorio.storyship.application.AppConfig
import com.prirorio.storyship.base.fragment.ShipBaseFragment
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.utils.PhoneManager
import com.prirorio.storyship.wrapviews.scrllablelayout.ScrollableHelper

/**
 * 系列简介: the intro tab of a serial story, the server's intro page for the
 * "serial_story_id" argument.
 */
class ShipStoryListIntroFragment : ShipBaseFragment<BasePresenter<*>>(), ScrollableHelper.ScrollableContainer {

    override fun getLayoutId(): Int {
        return R.layout.fragment_ship_story_list_intro
    }

    override fun getScrollableView(): View? {
        // Null until the fragment's view exists.
        return mMainView?.findViewById(R.id.wv_intro)
    }

    override fun initData(inflater: LayoutInflater?) {
        // Without the view nothing is set up or loaded.
        val webView = mMainView?.findViewById<WebView>(R.id.wv_intro) ?: return
        webView.settings?.javaScriptEnabled = true
        webView.settings?.useWideViewPort = true
        webView.settings?.loadWithOverviewMode = true
        webView.settings?.domStorageEnabled = true
        // Appends the app's agent text to the WebView's default one with no separator added.
        webView.settings?.userAgentString = webView.settings?.userAgentString + PhoneManager.getUserAgent()
        // A missing argument gives an empty id, so the address ends at the intro path.
        val serialStoryId = arguments?.getString("serial_story_id") ?: ""
        webView.loadUrl(AppConfig.BASE_URL + StoryShipApi.URL_SERIAL_STORY_INTRO + serialStoryId)
    }
}
