/*
 * Decides whether a picture puzzle template is ready and starts a download when it is not. A
 * template counts as present when the version saved in MMKV equals AppConfig.PP_ver and the file
 * at getPPUrl exists. Otherwise the version is fetched and a PPTemplateTask is started with this
 * object as its callback. The shared status field (1 while a download runs) blocks a second task.
 * A result of 2 stores the version.
 */
package com.prirorio.storyship.utils.picturepuzzle

import android.content.Context
import android.text.TextUtils
import com.prirorio.storyship.api.PicturePuzzleApis
import com.prirorio.storyship.application.AppConfig
import com.prirorio.storyship.model.entity.PPTemplate
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.utils.Callback
import com.tencent.mmkv.MMKV
import io.reactivex.disposables.Disposable

object TemplateUtils : PicturePuzzleApis,Callback<Int> {

    var call:Callback<Int>?=null

    fun checkPPVer(context: Context):Disposable?{
        var disposable:Disposable?=null
        // Fetches the version only when none is known yet in this process.
        if(TextUtils.isEmpty(AppConfig.PP_ver)){
            disposable = getPPVerData(context)
        }
        return disposable
    }

    //检测模板
    fun checkTemplate(context: Context?,callback:Callback<Int>?):Disposable?{
            // Only one listener is kept, so a later call replaces the earlier callback.
            call = callback
        var disposable:Disposable? = null
        if (isHasPPTemplate()){
            call?.call(2)
        }else {
            disposable =getPPVerData(context)
        }
        return disposable
    }

    /***
     * 请求获取模板版本
     */
    fun getPPVerData(context: Context?):Disposable?{
        val disposable = getPicturePuzzleVerData(context, object :ShipResponseListener<PPTemplate>{
            override fun onSuccessed(data: PPTemplate?) {
                AppConfig.PP_ver = data?.ver
                if (isHasPPTemplate()){
                    call?.call(2)
                }else{
                    // While status is 1 a download is already running. Later requests are told 1
                    // instead of starting another task.
                    if (status!=1){
                        status = 1
                        PPTemplateTask(data?.templateUrl, TemplateUtils).execute(0)
                    }else {
                        call?.call(status)
                    }
                }
            }

            override fun onStart(type: Int) {

            }

            override fun onFinished(type: Int) {
                // Any finish type other than 3 is treated as failure: status becomes 4 and the
                // listener gets 4.
                if (3!=type){
                    status = 4
                    call?.call(4)

                }
            }

        })
        return disposable
    }

    /***
     * 判断是否存在模板
     * 不存在返回false
     */
    fun isHasPPTemplate() : Boolean{
        if(TextUtils.isEmpty(AppConfig.PP_ver)){
            return false
        }
        var saveVer = getSaveVer()
        // Both versions must match and the template file must exist. A version mismatch therefore
        // forces a new download.
        if(saveVer!=null&&saveVer.equals(AppConfig.PP_ver)&&SaveFileUtils.getPPUrl().exists()){
            return true
        }
        return false

    }

    /***
     * 获取当前本地版本
     */
    fun getSaveVer():String?{
        var id = "gui_mmapid"
        var type = MMKV.MULTI_PROCESS_MODE
        return MMKV.mmkvWithID(id, type).getString("key_ver", "")
    }

    var status = 0

    /**
     * Receives the task result, updates status, and forwards the result. Only result 2 stores the
     * version, which lets isHasPPTemplate succeed on the next check.
     */
    override fun call(type:Int){
        status = type
        call?.call(type)
        if (2==type){
            saveTemplateVer()
        }
    }

    /***
     * 保存模板版本
     */
    private fun saveTemplateVer() {
        var id = "gui_mmapid"
        var type = MMKV.MULTI_PROCESS_MODE
        // Stores whatever AppConfig.PP_ver holds at the moment the download completes.
        MMKV.mmkvWithID(id, type).putString("key_ver", AppConfig.PP_ver)
    }


}
