/*
 * Shows a queue of popups passed in the "key_data" extra one at a time, stacked in a FrameLayout.
 * Each call to showNext hides the views already shown, inflates the next item, sizes its image and
 * wires its two click handlers. Both handlers advance the queue by calling showNext with the next
 * index, and the activity finishes once the index reaches the count. Dismissing a popup, tapping
 * its image or pressing back records the current time under that popup's id in the "tab_poppup"
 * MMKV store.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.Popups
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.MainPoppupPresenter
import com.prirorio.storyship.presenter.contract.MainPoppupContract
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.UserManager
import com.tencent.mmkv.MMKV

import java.util.ArrayList

class MainPoppupActivity : ShipBaseActivity<MainPoppupPresenter>(), MainPoppupContract.MainPoppupView {

    var data: Popups? = null
    /**
     * Holds every inflated popup view; earlier views are hidden, not removed.
     */
    var views : ArrayList<View>? =null
    /**
     * Index of the popup on screen, -1 until the first one is shown; onBackPressed uses it to pick
     * which id to save.
     */
    var mPostion = -1

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_mainpoppup
    }

    override fun onCreateDelay(savedInstanceState: Bundle?) {
        mPresenter = MainPoppupPresenter(this)
            try {
                // Any failure reading or casting the extra is swallowed, and nothing is shown if
                // the list is null or empty.
                data = intent.getSerializableExtra("key_data") as Popups?
                if(null!=data&& data!!.popups !=null && data!!.popups.size>0){
                    views = ArrayList()
                    showNext(0,data!!.popups.size)
                }
            }catch (e : Exception){

            }

    }

    fun save(id: String?){
        try {
            // Stores System.currentTimeMillis() under the popup id, and any MMKV error is ignored.
            val poppupMmkv = MMKV.mmkvWithID("tab_poppup")
            poppupMmkv.putLong(id, System.currentTimeMillis())
        }catch (e:Exception){

        }

    }

    override fun finish() {
        super.finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * With max 2, showNext(0) shows the first popup, a click calls showNext(1) to show the second,
     * and the next click calls showNext(2), which finishes the activity.
     */
    fun showNext(postion:Int, max:Int){
        if(postion<max){
            mPostion = postion
            if(views!=null&&(views?.size?:0)>0){
                for(i in 0 until (views?.size?:0)){
                    views?.get(i)?.visibility = View.GONE
                }
            }
            val inflate = LayoutInflater.from(this).inflate(R.layout.item_mainpoppup,null)
            val iv_item_img = inflate?.findViewById<ImageView>(R.id.iv_item_img)
            val params = if(inflate!=null &&iv_item_img!=null) (iv_item_img?.getLayoutParams()) else null
            // This cast requires the image's parent in item_mainpoppup to be a ConstraintLayout.
            val layoutParams: ConstraintLayout.LayoutParams = params as ConstraintLayout.LayoutParams
            // For imgHeight 400 and imgWidth 300 this builds "w,400:300".
            layoutParams.dimensionRatio = ""+"w,"+data!!.popups[postion].imgHeight+":"+ data!!.popups[postion].imgWidth
            if (inflate != null) {
                inflate.findViewById<ImageView?>(R.id.iv_item_img)?.setLayoutParams(layoutParams)
            }
            // Closing saves the id and moves on without navigating anywhere.
            RxUtils.rxClick(inflate?.findViewById<View>(R.id.iv_close), object : RxUtils.OnClickInterf {
                override fun onViewClick(view: View?) {
                    save(data?.popups?.get(postion)?.id?.toString())
                    showNext(postion+1,max)
                }
            })
            RxUtils.rxClick(inflate?.findViewById<View>(R.id.iv_item_img), object : RxUtils.OnClickInterf {
                override fun onViewClick(view: View?) {
                    save(data?.popups?.get(postion)?.id?.toString())
                    // If the link needs login and the user is not logged in, the id is saved but
                    // the queue does not advance.
                    if(ActsUtils.isNeedLoginUri(data!!.popups[postion].redirectUrl) && !UserManager.isLogin(this@MainPoppupActivity)){
                        return
                    }
                    try {
                        if(!TextUtils.isEmpty(data!!.popups[postion].redirectUrl) && data!!.popups[postion].redirectUrl?.startsWith("storyship://")!!){
                            if("1".equals(Uri.parse(data!!.popups[postion].redirectUrl).getQueryParameter("login")) && !UserManager.isLogin(this@MainPoppupActivity)){
                                return
                            }
                        }

                    }catch (e : Exception){

                    }
                    // A non-empty link opens in the web view with the popup's title; empty or not,
                    // the queue then advances.
                    if(!TextUtils.isEmpty(data!!.popups[postion].redirectUrl)){
                        ActsUtils.startWebViewAct(this@MainPoppupActivity,data!!.popups[postion].redirectUrl,
                                data!!.popups[postion].title,
                                "web_page_default")

                    }
                    showNext(postion+1,max)
                }
            })
            ImageLoadUtils.showRoundConnerImg_CenterCrop(applicationContext,data!!.popups[postion].imgUrl, inflate?.findViewById<ImageView?>(R.id.iv_item_img),  10)
            inflate?.visibility = View.VISIBLE
            // Added last, so it sits on top of the hidden earlier views.
            views?.add(inflate)
            var fr = findViewById<FrameLayout>(R.id.framelayout)
            fr?.addView(inflate)
        }else{
            finish()
        }

    }

    override fun onBackPressed() {
        try {
            // Any exception is ignored, so back always closes the activity.
            if(null!=data&& mPostion <data!!.popups.size){
                save(data?.popups?.get(mPostion)?.id?.toString())
            }

        }catch (e: Exception){

        }
        super.onBackPressed()
    }

    override fun fitSystemWindow(context: Activity?) {
    }
}
