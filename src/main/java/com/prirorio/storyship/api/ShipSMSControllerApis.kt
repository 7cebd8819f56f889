/*
 * Sends and checks phone verification codes, choosing for each request between the app's own
 * server and the SMSSDK service. getPhoneCode and checkPhoneCode validate input, then read the
 * config key server_code through getCodeConfigByKey; the value 1 routes to the Retrofit calls
 * getVerificationCode and submitVerificationCode, and any other non-empty value routes to SMSSDK.
 * Server replies are reported to the CodeDealInterf held in interf. SMSSDK replies come back
 * through the event handler that initSSM registers, so initSSM needs to run before the SMSSDK
 * route is taken. Both routes end in the same three callbacks.
 */
package com.prirorio.storyship.api

import android.app.Activity
import android.text.TextUtils
import cn.smssdk.EventHandler
import cn.smssdk.SMSSDK
import com.prirorio.storyship.R
import com.prirorio.storyship.model.entity.BaseModel
import com.prirorio.storyship.model.entity.Config
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.net.rx.RetrofitHelper
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.StringUtils
import com.prirorio.storyship.utils.ToastUtils
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import org.json.JSONObject

interface ShipSMSControllerApis : GetConfigByKeyApis {
    /**
     * Used by the server route: submitVerificationCode posts its success callback through this
     * activity's runOnUiThread.
     */
    var mActivity: Activity
    /**
     * Receives server-route results; the SMSSDK route instead uses the interf passed to initSSM.
     */
    var interf: CodeDealInterf

    /**
     * onGetCodeSuccess follows a sent code and onCheckCodeSuccess a verified code;
     * onDealCodeFinish is called when a send attempt ends or a check fails, but never after
     * onCheckCodeSuccess.
     */
    interface CodeDealInterf {
        fun onCheckCodeSuccess()

        fun onDealCodeFinish()

        fun onGetCodeSuccess()
    }

    /**
     * Returns true as soon as validation passes, before anything is sent, so true means the
     * request was started, not that it succeeded. If the config fetch yields nothing usable, no
     * code is requested at all. SMSSDK always gets the fixed +86 country code.
     */
    fun getPhoneCode(mActivity:Activity?,phone:String?):Boolean{
        if(!NetWorkUtils.dataConnected(mActivity)){
            ToastUtils.showMessage(R.string.no_net_work)
            return false
        }
        if(TextUtils.isEmpty(phone)){
            ToastUtils.showMessage(R.string.no_phone_num)
            return false
        }
        if(!StringUtils.checkMobile(phone)){
            ToastUtils.showMessage(R.string.is_uselues_phone_num)
            return false
        }

        getCodeConfigByKey("server_code", object : ShipResponseListener<Config> {
            override fun onSuccessed(data: Config?) {
                if(data?.`val` == "1"){
                    getVerificationCode(phone)
                }else {
                    SMSSDK.getVerificationCode("+86", phone)
                }
            }

            override fun onFinished(status: Int) {}

            override fun onStart(status: Int) {}
        })


        return true
    }

    fun checkPhoneCode(mActivity:Activity?,phone:String?,code:String?,passworld:String?):Boolean{
        if(!NetWorkUtils.dataConnected(mActivity)){
            ToastUtils.showMessage(R.string.no_net_work)
            return false
        }
        if(TextUtils.isEmpty(phone)){
            ToastUtils.showMessage(R.string.no_phone_num)
            return false
        }
        if(!StringUtils.checkMobile(phone)){
            ToastUtils.showMessage(R.string.is_uselues_phone_num)
            return false
        }
        if(TextUtils.isEmpty(code)){
            ToastUtils.showMessage(R.string.no_code_num)
            return false
        }
        if(TextUtils.isEmpty(passworld)){
            ToastUtils.showMessage(R.string.no_passwrld_num)
            return false
        }
        // The isEmpty check above already excludes null, so the ?: 0 only satisfies the compiler;
        // for example, a 5-character password is rejected here.
        if((passworld?.length?:0) < 6){
            ToastUtils.showMessage("密码少于6位")
            return false
        }
        // The password is only validated; neither check call sends it.
        getCodeConfigByKey("server_code", object : ShipResponseListener<Config> {
            override fun onSuccessed(data: Config?) {
                if(data?.`val` == "1"){
                    submitVerificationCode(phone, code)
                }else {
                    SMSSDK.submitVerificationCode("+86", phone, code)
                }

            }

            override fun onFinished(status: Int) {}

            override fun onStart(status: Int) {}
        })


        return true
    }

    /**
     * Wraps getConfigByKey so the caller's listener hears only of a non-null config with a
     * non-empty val. A null or empty result is dropped, along with the start and finish events,
     * and getPhoneCode and checkPhoneCode then send nothing.
     */
    fun getCodeConfigByKey(key:String,listener: ShipResponseListener<in Config>):Disposable?{
        return getConfigByKey(key, object : ShipResponseListener<Config> {
            override fun onSuccessed(data: Config?) {
                if(data == null)return
                if(TextUtils.isEmpty(data.`val`))return
                listener.onSuccessed(data)
            }

            override fun onFinished(status: Int) {}

            override fun onStart(status: Int) {}
        })
    }

    fun getVerificationCode(phone:String?){
        try {
            RetrofitHelper.getStoryShipApi().sendRegisterSMS(phone)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(Consumer<BaseModel>{ model ->
                    interf?.onDealCodeFinish()
                    // Both callbacks run for any delivered reply, even one with a non-1 code; only
                    // the toast depends on the status code.
                    interf?.onGetCodeSuccess()
                    //再判断后台返回的是不是正确的
                    if (model.status.code == 1) { //正确
                        ToastUtils.showMessage(R.string.code_send_success)
                    } else {
                        ToastUtils.showMessage(model.status.msg)
                    }
                },Consumer<Throwable>(){
                    interf?.onDealCodeFinish()
                    // Any subscription error is reported to the user as a network failure.
                    ToastUtils.showMessage(R.string.no_net_work)
                })
        } catch (e: Exception) {
        }
    }

    fun submitVerificationCode(phone:String?,code:String?){
        try {
            RetrofitHelper.getStoryShipApi().usePhoneCode(
                phone,
                code
            )
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(Consumer<BaseModel>{ model ->

                    //再判断后台返回的是不是正确的
                    if (model.status.code == 1) { //正确
                        // Success is posted with runOnUiThread, while the failure callbacks below
                        // are called directly from the consumer.
                        mActivity?.runOnUiThread(Runnable {
                            interf?.onCheckCodeSuccess()
                        })
                    } else {
                        interf?.onDealCodeFinish()
                        ToastUtils.showMessage(model.status.msg)
                    }
                },Consumer<Throwable>(){
                    interf?.onDealCodeFinish()
                    ToastUtils.showMessage(R.string.no_net_work)
                })
        } catch (e: Exception) {
        }
    }

    /**
     * The parameters shadow the mActivity and interf properties, so SMSSDK results go to the
     * objects passed here rather than to those properties. Any result other than RESULT_COMPLETE
     * is handled as an error whose data is cast to Throwable.
     */
    fun initSSM(mActivity:Activity?,interf:CodeDealInterf){
        SMSSDK.registerEventHandler(object : EventHandler() {
            override fun afterEvent(event: Int, result: Int, data: Any?) {
                // data return Throwable while result is 0
                if
                        (result == SMSSDK.RESULT_COMPLETE) //回调完成
                {
                    if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) //提交验证码成功
                    {
                        mActivity?.runOnUiThread(Runnable {
                            interf?.onCheckCodeSuccess()
                        })
                    } else if (event ==
                        SMSSDK.EVENT_GET_VERIFICATION_CODE
                    ) {
                        mActivity?.runOnUiThread(Runnable {
                            interf?.onDealCodeFinish()
                            interf?.onGetCodeSuccess()
                            ToastUtils.showMessage(R.string.code_send_success)
                        })
                    }
                } else {
                    (data as Throwable).printStackTrace()
                    try {
                        data.printStackTrace()
                        // The error message is parsed as JSON. When its detail field is non-empty,
                        // that text is toasted and onDealCodeFinish runs; otherwise, or if parsing
                        // throws, the error is only printed and no callback runs.
                        val `object` = JSONObject((data).message)
                        val des = `object`.optString("detail") //错误描述
                        val status = `object`.optInt("status") //错误代码
                        if (!TextUtils.isEmpty(des)) {
                            mActivity?.runOnUiThread(Runnable {
                                interf?.onDealCodeFinish()
                                ToastUtils.showMessage(des)
                            })

                            return
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    fun unRegistAllEventHandler(){
        // Removes every registered SMSSDK event handler, not only the one added by initSSM.
        SMSSDK.unregisterAllEventHandler();
    }

}
