/*
 * Builds the app's modal pop-ups: confirmation, VIP exchange, gift, plan, puzzle-unlock,
 * star-rule, privacy, permission, sign-in and mini-program dialogs, plus one options picker for a
 * time limit. Almost every method follows the same order: create a Dialog with
 * R.style.DeleteDialogStyle, set how it may be cancelled, call show(), then size and center its
 * window, attach a layout with window.setContentView and wire click handlers on views looked up in
 * that layout. Choices go back to the caller through a Callback's call with an Int or String code,
 * or through listeners the caller passes in. Any exception thrown while building returns null, so
 * callers must handle a null result.
 */
package com.prirorio.storyship.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Message
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.prirorio.storyship.R
import com.prirorio.storyship.model.entity.Checkin
import com.prirorio.storyship.model.entity.PicturePuzzleHome
import com.prirorio.storyship.model.entity.UserDayTaskStatus
import com.prirorio.storyship.net.rx.RxUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.util.ArrayList

/**
 * Every member has a default body, so the interface is used as a namespace of dialog builders
 * rather than as a contract for implementers.
 */
interface ShipDialogUtils {
    /**
     * The companion object implements the interface itself, which lets callers write
     * ShipDialogUtils.giftsDialog(activity) with no instance; since every method has a body, it
     * needs no overrides.
     */
    companion object :ShipDialogUtils

    /**
     * Shows a full-width, centered dialog that closes on outside touch, on back, or through the
     * finish view; it has no callback, so the caller learns nothing about how it closed.
     */
    fun accompanyTasksComplete(activity: Activity):Dialog?{
        return try {
            val dialog = Dialog(activity, R.style.DeleteDialogStyle)
            dialog.setCanceledOnTouchOutside(true)// 设置点击Dialog外部任意区域关闭Dialog
            dialog.setCancelable(true)
            // The window attributes and content are changed after show(), so the caller gets a
            // dialog that is already visible with this layout and size applied.
            dialog.show()

            val window: Window? = dialog.getWindow() //得到dialog的窗体
            val wl = window?.getAttributes()
            wl?.width=WindowManager.LayoutParams.MATCH_PARENT//设置屏幕的宽度：铺满全屏
            wl?.height = WindowManager.LayoutParams.WRAP_CONTENT
            wl?.gravity = Gravity.CENTER//设置dialog显示的位置
            window?.setAttributes(wl)//将属性设置给窗体
            window?.setContentView(R.layout.dialog_accompanytaskscomplete)

            // This lookup only works after setContentView has attached the layout; the safe call
            // means a missing finish view just leaves the dialog without that close button.
            val finish = window?.findViewById<View>(R.id.finish)
            finish?.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    dialog.dismiss()
                }
            })
            dialog
        }catch (e:Exception){
            null
        }
    }
    /**
     * Yes/no dialog with a title; the window width is ViewUtils.dip2px applied to 280, and the
     * window!! below turns a missing window into an exception that the catch turns into null.
     */
    fun confirmDialog(context: Activity,title:String,clickListener: View.OnClickListener):Dialog?{
        return try {
            val dialog = Dialog(context, R.style.DeleteDialogStyle)
            dialog.setCanceledOnTouchOutside(true)// 设置点击Dialog外部任意区域关闭Dialog
            dialog.show()
            val window: Window = dialog.getWindow()!! //得到dialog的窗体
            val wl = window.getAttributes()
            wl.width = ViewUtils.dip2px(context, 280f)//设置dialog宽度
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT
            wl.gravity = Gravity.CENTER//设置dialog显示的位置
            window.setAttributes(wl)//将属性设置给窗体
            window.setContentView(R.layout.item_clear_cache)
            // The hard casts throw if a view is missing or is not a TextView; the catch then
            // returns null.
            val noBtn: TextView = window.findViewById<View>(R.id.cancel)as TextView
            val yesBtn: TextView = window.findViewById<View>(R.id.sure)as TextView
            // The title view is looked up with an id from cn.smssdk.gui.R rather than the app's
            // own R, so item_clear_cache must contain a view with that id.
            val clear_tv: TextView = window.findViewById<View>(cn.smssdk.gui.R.id.tv_title)as TextView
            clear_tv.text = (title)
            noBtn.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    dialog.dismiss()
                }
            })
            // Putting the button's own label in its tag lets the shared clickListener read v.tag
            // to tell this button apart from other views it serves.
            yesBtn.tag = yesBtn.text.toString()
            // The caller's listener replaces any dismiss here, so the yes path leaves the dialog
            // open until the caller dismisses the returned Dialog.
            yesBtn.setOnClickListener(clickListener)
            dialog
        }catch (e:Exception){
            null
        }
    }
    /**
     * Takes a plain Context, not an Activity. addClickListener is shared by charge_vip, tv_name
     * and tv_tips, and sureClickListener serves next; neither path dismisses the dialog, and a
     * null listener leaves those views without a handler.
     */
    fun exchangeSureVipDialog(context: Context,addClickListener: View.OnClickListener?,sureClickListener: View.OnClickListener?):Dialog?{
       return try {
           val dialog = Dialog(context, R.style.DeleteDialogStyle)
           dialog.setCanceledOnTouchOutside(true)
           dialog.show()

           val window: Window? = dialog.getWindow()
           val params: WindowManager.LayoutParams? = window!!.getAttributes()
           params?.width = ViewUtils.dip2px(context, 300f)//设置dialog宽度
           params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
           params?.gravity = Gravity.CENTER
           window.setAttributes(params)//将属性设置给窗体
           window.setContentView(R.layout.view_vipexchange)


           window.findViewById<View>(R.id.close)?.setOnClickListener(object :View.OnClickListener{
               override fun onClick(v: View?) {
                   dialog.dismiss()
               }
           })
           window.findViewById<View>(R.id.charge_vip)?.setOnClickListener(addClickListener)
           // Like confirmDialog, this id comes from cn.smssdk.gui.R, so view_vipexchange must
           // contain it.
           window.findViewById<View>(cn.smssdk.gui.R.id.tv_name)?.setOnClickListener(addClickListener)
           window.findViewById<View>(R.id.tv_tips)?.setOnClickListener(addClickListener)
           window.findViewById<View>(R.id.next)?.setOnClickListener(sureClickListener)
           dialog
       }catch (e:Exception){
           e.toString()
           null
       }
    }

    /**
     * Builds but does not show an OptionsPickerView; the caller must show it. type is a 1-based
     * position in dataList, and the callback receives the new 1-based position only when it
     * differs from type.
     */
    fun eyeshieldDialog2(activity: Activity?,type:Int,callback: Callback<Int>?):OptionsPickerView<String>?{
        return try {
            // Values of 0 or below fall back to the first entry, "不限制". For example, type = 0
            // preselects index 0, and confirming that entry still calls back with 1, because 1
            // differs from the original 0.
            var changeType = type
            if(changeType<=0){
                changeType = 1
            }
            val dataList = ArrayList<String>()
            dataList.add("不限制")
            dataList.add("15分钟")
            dataList.add("30分钟")
            dataList.add("60分钟")
            // Test builds get two extra entries, so positions 5 and 6 exist only there; in other
            // builds, a stored type above 4 points past the list.
            if(PhoneManager.isTestVersion()){
                dataList.add("90分钟")
                dataList.add("1分钟")
            }



            // Declared before the builder runs because the button listeners inside setLayoutRes
            // refer to it; they read it at click time, after build() has assigned it.
            var pvCustomOptions: OptionsPickerView<String>? = null
            //条件选择器初始化
            pvCustomOptions = OptionsPickerBuilder(activity,OnOptionsSelectListener { options1, option2, options3, v ->
                changeType = options1+1
                // Example: type = 3 ("30分钟"), user picks index 1 -> changeType = 2 -> callback
                // gets 2; picking index 2 again gives 3, so the callback is not called.
                if(changeType!=type){
                    callback?.call(changeType)
                }

            }).setLayoutRes(R.layout.dialog_eyeshield,CustomListener{
                it.findViewById<View>(R.id.cancel).setOnClickListener(object :View.OnClickListener{
                    override fun onClick(v: View?) {
                        pvCustomOptions?.dismiss()
                    }
                })
                it.findViewById<View>(R.id.enter).setOnClickListener(object :View.OnClickListener{
                    override fun onClick(v: View?) {
                        // returnData() hands the picker's current position to the
                        // OnOptionsSelectListener above; dismiss comes after it, so the choice is
                        // reported before the picker closes.
                        pvCustomOptions?.returnData()
                        pvCustomOptions?.dismiss()

                    }
                })
            })
                .setContentTextSize(18)
                .setDividerColor(Color.WHITE)
                .isDialog(true)
                .build<String>()
            // No selection has fired yet, so changeType still holds the clamped type; subtracting
            // 1 turns it into the 0-based picker index.
            pvCustomOptions.setSelectOptions(changeType-1)
            pvCustomOptions?.setPicker(dataList)
            pvCustomOptions
        }catch (e:Exception){
            null
        }
    }

    /**
     * Full-width gift dialog showing imageUrl through ImageLoadUtils; imageUrl may be null, and
     * handling that is left to ImageLoadUtils.
     */
    fun friendGiftsDialog(activity: Activity,imageUrl:String?):Dialog?{
        return try {
            val dialog = Dialog(activity, R.style.DeleteDialogStyle)
            dialog.setCanceledOnTouchOutside(true)// 设置点击Dialog外部任意区域关闭Dialog
            dialog.show()
            val window: Window? = dialog.getWindow() //得到dialog的窗体
            val wl = window?.getAttributes()
            wl?.width=WindowManager.LayoutParams.MATCH_PARENT//设置屏幕的宽度：铺满全屏
            wl?.height = WindowManager.LayoutParams.WRAP_CONTENT
            wl?.gravity = Gravity.CENTER//设置dialog显示的位置
            window?.attributes = wl//将属性设置给窗体
            window?.setContentView(R.layout.dialog_friend_gifts)
            val img_content = window?.findViewById<ImageView>(R.id.img_content)

            ImageLoadUtils.showDefaultImg(activity,imageUrl,img_content)



            val close = window?.findViewById<View>(R.id.close)
            close?.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    dialog.dismiss()
                }
            })

            // The next button opens the bookshelf screen with argument 1 before closing, so the
            // new screen starts while this dialog is still dismissing.
            val getGifts = window?.findViewById<View>(R.id.next)
            getGifts?.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                   ActsUtils.startBookShelfAct(activity,1)
                    dialog.dismiss()
                }
            })
            dialog
        }catch (e:Exception){
            null
        }
    }

    /**
     * New-user gift dialog. img_back and close only dismiss it; getGifts also records the gift
     * through MtjUtils and then opens the login screen.
     */
    fun giftsDialog(activity: Activity):Dialog?{
        return try {
            val dialog = Dialog(activity, R.style.DeleteDialogStyle)
            dialog.setCanceledOnTouchOutside(true)// 设置点击Dialog外部任意区域关闭Dialog
            dialog.show()
            val window: Window? = dialog.getWindow() //得到dialog的窗体
            val wl = window?.getAttributes()
            wl?.width=WindowManager.LayoutParams.MATCH_PARENT//设置屏幕的宽度：铺满全屏
            wl?.height = WindowManager.LayoutParams.WRAP_CONTENT
            wl?.gravity = Gravity.CENTER//设置dialog显示的位置
            window?.setAttributes(wl)//将属性设置给窗体
            window?.setContentView(R.layout.dialog_gifts)

            val img_head = window?.findViewById<View>(R.id.img_head)
            img_head?.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                }
            })
            val img_back = window?.findViewById<View>(R.id.img_back)
            img_back?.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    dialog.dismiss()
                }
            })
            val close = window?.findViewById<View>(R.id.close)
            close?.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    dialog.dismiss()
                }
            })

            // Dismiss runs first so the dialog is gone before the login screen opens on top of the
            // activity.
            val getGifts = window?.findViewById<View>(R.id.getGifts)
            getGifts?.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    dialog.dismiss()
//                   领取新人礼包
                    MtjUtils.getNewUserGift(activity)
                    ActsUtils.startLoginAct(activity)
                }
            })
            dialog
        }catch (e:Exception){
            null
        }
    }
    /**
     * Not cancellable by back or outside touch, so only its three buttons close it. A null context
     * returns null before any dialog is built.
     */
    fun joinNewPlanDialog(context: Activity?, callback: Callback<in Int>):Dialog?{
        // Callback<in Int> also accepts a callback typed for a supertype of Int, such as
        // Callback<Any>.
        return if(context==null){
            null
        }else
            try {

                val dialog = Dialog(context, R.style.DeleteDialogStyle)
                dialog.setCanceledOnTouchOutside(false)// 设置点击Dialog外部任意区域关闭Dialog
                dialog.setCancelable(false)
                dialog.setCancelMessage(Message())
                dialog.show()


                val window: Window? = dialog.getWindow()
                val wl = window!!.getAttributes()
                wl.width = ViewUtils.dip2px(context, 285f)//设置dialog宽度
                wl.height = ViewGroup.LayoutParams.WRAP_CONTENT
                wl.gravity = Gravity.CENTER
                window.setAttributes(wl)//将属性设置给窗体
                window.setContentView(R.layout.item_join_plan_layout)

                // These hard casts require next and report_notnow to be TextViews and report_close
                // to be an ImageView in item_join_plan_layout; a mismatch lands in the catch and
                // returns null.
                val next = window.findViewById<View>(R.id.next) as TextView
                RxUtils.rxClick(next, object : RxUtils.OnClickInterf {
                    override fun onViewClick(v: View?) {
                        // Only next reports (code 1); report_notnow and report_close close the
                        // dialog silently, so the caller cannot tell those two apart from each
                        // other.
                        callback?.call(1)
                        dialog.dismiss()
                    }
                })
                val report_notnow = window.findViewById<View>(R.id.report_notnow) as TextView
                RxUtils.rxClick(report_notnow, object : RxUtils.OnClickInterf {
                    override fun onViewClick(v: View?) {
                        dialog.dismiss()
                    }
                })
                val report_close = window.findViewById<View>(R.id.report_close) as ImageView
                RxUtils.rxClick(report_close, object : RxUtils.OnClickInterf {
                    override fun onViewClick(v: View?) {
                        dialog.dismiss()
                    }
                })



                dialog
            }catch (e:Exception){
                null
            }
    }
    /**
     * Same frame and buttons as joinNewPlanDialog, but here every button reports: next sends 1,
     * while report_notnow and report_close send 0.
     */
    fun newPlanTipsDialog(context: Activity?, callback: Callback<Int>):Dialog?{
       return if(context==null){
           null
       }else
           try {

               val dialog = Dialog(context, R.style.DeleteDialogStyle)
               dialog.setCanceledOnTouchOutside(false)// 设置点击Dialog外部任意区域关闭Dialog
               dialog.setCancelable(false)
               dialog.setCancelMessage(Message())
               dialog.show()


               val window: Window? = dialog.getWindow()
               val wl = window!!.getAttributes()
               wl.width = ViewUtils.dip2px(context, 285f)//设置dialog宽度
               wl.height = ViewGroup.LayoutParams.WRAP_CONTENT
               wl.gravity = Gravity.CENTER
               window.setAttributes(wl)//将属性设置给窗体
               window.setContentView(R.layout.item_new_plan_tips_layout)

               val next = window.findViewById<View>(R.id.next) as TextView
               RxUtils.rxClick(next, object : RxUtils.OnClickInterf {
                   override fun onViewClick(v: View?) {
                       callback?.call(1)
                       dialog.dismiss()
                   }
               })
               val report_notnow = window.findViewById<View>(R.id.report_notnow) as TextView
               RxUtils.rxClick(report_notnow, object : RxUtils.OnClickInterf {
                   override fun onViewClick(v: View?) {
                       callback?.call(0)
                       dialog.dismiss()
                   }
               })
               val report_close = window.findViewById<View>(R.id.report_close) as ImageView
               RxUtils.rxClick(report_close, object : RxUtils.OnClickInterf {
                   override fun onViewClick(v: View?) {
                       callback?.call(0)
                       dialog.dismiss()
                   }
               })



               dialog
           }catch (e:Exception){
               null
           }
    }

    /**
     * A null activity makes activity!! throw inside the try, so the result is null. The dialog is
     * not cancellable and neither handler dismisses it, so it stays until the caller dismisses the
     * returned Dialog.
     */
    fun planIntroDialog(activity: Activity?,onclick: RxUtils.OnClickInterf):Dialog?{
        return try {
            val dialog = Dialog(activity!!, R.style.DeleteDialogStyle)
            dialog.setCanceledOnTouchOutside(false)// 设置点击Dialog外部任意区域关闭Dialog
            dialog.setCancelable(false)
            dialog.show()
            val window: Window? = dialog.getWindow() //得到dialog的窗体
            val wl = window?.getAttributes()
            wl?.width=WindowManager.LayoutParams.MATCH_PARENT//设置屏幕的宽度：铺满全屏
            wl?.height = WindowManager.LayoutParams.WRAP_CONTENT
            wl?.gravity = Gravity.CENTER//设置dialog显示的位置
            window?.setAttributes(wl)//将属性设置给窗体
            window?.setContentView(R.layout.item_plan_intro_dialog)

            // One onclick serves both views; its v argument tells next from report_close.
            RxUtils.rxClick(window?.findViewById(R.id.next),onclick)
            RxUtils.rxClick(window?.findViewById(R.id.report_close),onclick)


            dialog
        }catch (e:Exception){
            null
        }
    }




    /**
     * Unlike planIntroDialog, back can still close this one, because only outside-touch cancelling
     * is turned off; tv_watch and img_report_close share onclick and do not dismiss.
     */
    fun planReportDialog(activity: Activity?,onclick: RxUtils.OnClickInterf):Dialog?{
        return try {
            val dialog = Dialog(activity!!, R.style.DeleteDialogStyle)
            dialog.setCanceledOnTouchOutside(false)// 设置点击Dialog外部任意区域关闭Dialog
            dialog.show()
            val window: Window? = dialog.getWindow() //得到dialog的窗体
            val wl = window?.getAttributes()
            wl?.width=WindowManager.LayoutParams.MATCH_PARENT//设置屏幕的宽度：铺满全屏
            wl?.height = WindowManager.LayoutParams.WRAP_CONTENT
            wl?.gravity = Gravity.CENTER//设置dialog显示的位置
            window?.setAttributes(wl)//将属性设置给窗体
            window?.setContentView(R.layout.item_plan_report_dialog)
            RxUtils.rxClick(window?.findViewById(R.id.tv_watch),onclick)
            RxUtils.rxClick(window?.findViewById(R.id.img_report_close),onclick)



            dialog
        }catch (e:Exception){
            null
        }
    }


//    pplock
    fun ppLock(activity: Activity,data: PicturePuzzleHome.PinTuBean?,callback: Callback<Int>):Dialog?{
        // Asks whether to spend stars to unlock a puzzle and reports 1 on confirm. Tapping
        // outside, pressing back and report_notnow all close it without any callback.
        return try {
            val dialog = Dialog(activity, R.style.DeleteDialogStyle)
            dialog.setCanceledOnTouchOutside(true)// 设置点击Dialog外部任意区域关闭Dialog
            dialog.setCancelable(true)
            dialog.show()
            val window: Window? = dialog.getWindow() //得到dialog的窗体
            val wl = window?.getAttributes()
            wl?.width=WindowManager.LayoutParams.WRAP_CONTENT//设置dialog宽度
            wl?.height = WindowManager.LayoutParams.WRAP_CONTENT
            wl?.gravity = Gravity.CENTER//设置dialog显示的位置
            window?.setAttributes(wl)//将属性设置给窗体
            window?.setContentView(R.layout.dialog_pplock)
            val content01 = window?.findViewById<TextView>(R.id.content01)
            // If data is null, string concatenation inserts the text "null" where the star count
            // goes.
            content01?.setText("确定使用"+data?.starRequired+"个星值，解锁拼图吗?")

            RxUtils.rxClick(window?.findViewById<TextView>(R.id.report_notnow),object :RxUtils.OnClickInterf{
                override fun onViewClick(v: View?) {
                    dialog?.dismiss()
                }

            })

            RxUtils.rxClick(window?.findViewById<TextView>(R.id.tv_sure),object :RxUtils.OnClickInterf{
                override fun onViewClick(v: View?) {
                    // When UserManager.isLogin reports false, the confirm tap does nothing here:
                    // the dialog stays open and the callback is not called.
                    if(!UserManager.isLogin(activity)){
                        return
                    }
                    callback?.call(1)
                    dialog?.dismiss()
                }

            })




            dialog
        }catch (e:Exception){
            null
        }
    }

    /**
     * Star-rule dialog listing the read and listen tasks with their star rewards; a null activity
     * makes activity!! throw and the method returns null.
     */
    fun ppRuleStar(activity: Activity?,data:UserDayTaskStatus?):Dialog?{
        return try {
            val dialog = Dialog(activity!!, R.style.DeleteDialogStyle)
            dialog.setCanceledOnTouchOutside(true)// 设置点击Dialog外部任意区域关闭Dialog
            dialog.setCancelable(true)
            dialog.show()
            val window: Window? = dialog.getWindow() //得到dialog的窗体
            val wl = window?.getAttributes()
            wl?.width=WindowManager.LayoutParams.WRAP_CONTENT//设置屏幕的宽度：
            wl?.height = WindowManager.LayoutParams.WRAP_CONTENT
            wl?.gravity = Gravity.CENTER//设置dialog显示的位置
            window?.setAttributes(wl)//将属性设置给窗体
            window?.setContentView(R.layout.dialog_rulestar)

            val tv_star01 = window?.findViewById<TextView>(R.id.tv_star01)
            // The "+" prefix is concatenated, so a null data shows "+null".
            tv_star01?.setText("+"+data?.taskReadStoryStar)

            val tv_star02 = window?.findViewById<TextView>(R.id.tv_star02)
            tv_star02?.setText("+"+data?.taskListenStoryStar)

//            听一个故事
            if(data?.taskListenStoryStatus==0){
                RxUtils.rxClick(window?.findViewById<View>(R.id.tv_action02),object :RxUtils.OnClickInterf{
                    override fun onViewClick(v: View?) {
                        if(!UserManager.isLogin(activity)){
                            return
                        }
                        dialog?.dismiss()
                        ActsUtils.startRadioCenterAct(activity)
                        // The listen path also finishes the calling activity after opening the
                        // radio center; the read path below does not.
                        activity?.finish()
                    }
                })
            }else{
                window?.findViewById<View>(R.id.tv_action02)?.setBackgroundResource(R.drawable.shape_bfbfbf_r40)
                window?.findViewById<TextView>(R.id.tv_action02)?.setText("已完成")
            }

            if(data?.taskReadStoryStatus==0){
                RxUtils.rxClick(window?.findViewById<View>(R.id.tv_action01),object :RxUtils.OnClickInterf{
                    override fun onViewClick(v: View?) {
                        if(!UserManager.isLogin(activity)){
                            return
                        }
                        dialog?.dismiss()
                        ActsUtils.startMainAct(activity,null,false,true)
                    }
                })
            }else{
                window?.findViewById<View>(R.id.tv_action01)?.setBackgroundResource(R.drawable.shape_bfbfbf_r40)
                window?.findViewById<TextView>(R.id.tv_action01)?.setText("已完成")
            }

            RxUtils.rxClick(window?.findViewById<View>(R.id.close),object :RxUtils.OnClickInterf{
                override fun onViewClick(v: View?) {
                    dialog?.dismiss()
                }
            })



            dialog
        }catch (e:Exception){
            null
        }
    }

    /**
     * Privacy consent dialog that cannot be dismissed by back or outside touch. next reports 1 and
     * tv_finish reports 2, and a null context returns null.
     */
    fun privacyDialog(context: Activity?, callback: Callback<Int>):Dialog?{
        return if(context==null){
            null
        }else
            try {


        //    隐私协议

                val dialog = Dialog(context, R.style.DeleteDialogStyle)
                dialog.setCanceledOnTouchOutside(false)// 设置点击Dialog外部任意区域关闭Dialog
                dialog.setCancelable(false)
                dialog.setCancelMessage(Message())
                dialog.show()


                val window: Window? = dialog.getWindow()
                val wl = window!!.getAttributes()
                wl.width = ViewUtils.dip2px(context, 285f)//设置dialog宽度
                wl.height = ViewGroup.LayoutParams.WRAP_CONTENT
                wl.gravity = Gravity.CENTER
                window.setAttributes(wl)//将属性设置给窗体
                window.setContentView(R.layout.item_privacy)
                val content = window.findViewById<TextView>(R.id.content)

                // The span offsets below count UTF-16 characters in this exact string, so any edit
                // to the text shifts where the links land.
                val privacyC = "欢迎您使用故事飞船！请您务必充分阅读并理解《故事飞船APP用户协议》和《故事飞船APP隐私政策》各条款，包括但不限于：\n" +
                        "为了您能顺利使用观看故事、学习课程等功能，我们需收集您的设备标识、操作日志等信息。《隐私政策》中与第三方SDK类服务商数据共享，相关信息收集和使用说明。您可以阅读完整版《故事飞船APP用户协议》和《故事飞船APP隐私政策》了解详细信息。"
                val privacyTxt = SpannableStringBuilder(privacyC)
                // 末尾两个书名号标题的起始位置，每个标题长13个字符
                val userprivacy = 144
                val privacy = 158


                var userPrivacyClickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        ActsUtils.startWebViewAct(context,"http://pages.example/api/pagemake/page?id=74",null,null)
                    }

                    // Runs when the span is drawn: it keeps the default link styling from super,
                    // then sets the light blue color and removes the underline.
                    override fun updateDrawState(ds: TextPaint) {

                        super.updateDrawState(ds)
                        ds.color = Color.rgb(141,172,252)    //设置颜色
                        ds.isUnderlineText = false  //去除下划线
                    }
                }

                var privacyClickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        ActsUtils.startWebViewAct(context,"http://pages.example/api/pagemake/page?id=77",null,null)
                    }

                    override fun updateDrawState(ds: TextPaint) {

                        super.updateDrawState(ds)
                        ds.color = Color.rgb(141,172,252)    //设置颜色
                        ds.isUnderlineText = false  //去除下划线
                    }
                }


                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the link from spreading to text inserted at
                // either edge.
                privacyTxt.setSpan(userPrivacyClickableSpan, userprivacy, (userprivacy+13), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                privacyTxt.setSpan(privacyClickableSpan, privacy, (privacy+13), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


                content.text=privacyTxt;
                // Without LinkMovementMethod the TextView does not pass taps to the
                // ClickableSpans, so the two links would not open.
                content.movementMethod = LinkMovementMethod.getInstance()
                val next = window.findViewById<View>(R.id.next) as TextView
                RxUtils.rxClick(next, object : RxUtils.OnClickInterf {
                    override fun onViewClick(v: View?) {
                        callback?.call(1)
                        dialog.dismiss()
                    }
                })
                val tv_finish = window.findViewById<View>(R.id.tv_finish) as TextView
                RxUtils.rxClick(tv_finish, object : RxUtils.OnClickInterf {
                    override fun onViewClick(v: View?) {
                        callback?.call(2)
                        dialog.dismiss()
                    }
                })

                dialog
            }catch (e:Exception){
                null
            }
    }

    /**
     * Permission notice dialog. With a null context it calls the callback with 1 right away and
     * returns null, as if the user had agreed.
     */
    fun showISeeDialog(context: Activity?,title: String, clickListener: Callback<Int>):Dialog?{
        try {
            if (context==null){
                clickListener?.call(1)
            }else {
                val dialog = Dialog(context, R.style.DeleteDialogStyle)
                dialog.setCanceledOnTouchOutside(false)// 设置点击Dialog外部任意区域关闭Dialog
                dialog.setCancelable(false)
                dialog.show()

                val window: Window? = dialog.getWindow()
                val wl = window!!.getAttributes()
                wl.width = ViewUtils.dip2px(context, 275f)//设置dialog宽度
                wl.height = ViewGroup.LayoutParams.WRAP_CONTENT
                wl.gravity = Gravity.CENTER
                window.attributes = wl//将属性设置给窗体
                window.setContentView(R.layout.dialog_see)
                val yesBtn = window.findViewById<View>(R.id.sure) as TextView
                val clear_tv = window.findViewById<View>(cn.smssdk.gui.R.id.tv_title) as TextView
                // title is appended to the fixed prefix and the whole text is parsed as HTML, so
                // title may carry markup such as <br> or <b>.
                clear_tv.text = (Html.fromHtml("为保证您的正常使用，我们将开启以下权限：" + title))
                // sure dismisses before reporting 1, while cancel reports 2 before dismissing; a
                // caller that opens a new screen from the callback sees the dialog in a different
                // state on each path.
                RxUtils.rxClick(yesBtn,object :RxUtils.OnClickInterf{
                    override fun onViewClick(v: View?) {
                        dialog.dismiss()
                        clickListener?.call(1)
                    }

                })
                RxUtils.rxClick(window.findViewById(R.id.cancel),object : RxUtils.OnClickInterf{
                    override fun onViewClick(v: View?) {
                        clickListener?.call(2)
                        dialog.dismiss()
                    }

                })


                return dialog
            }
        }catch (e:Exception){

        }
        // Reached both after the null-context path and after any exception, which the empty catch
        // discards.
        return null

    }


    /**
     * Sign-in result dialog; a null data returns null without building anything, so every data?.
     * below sees a non-null value.
     */
    fun showSignSuccessedDialog(activity: Activity,data: Checkin?):Dialog?{
       return if(data==null){
           null
       }else
        try {
            val dialog = Dialog(activity, R.style.DeleteDialogStyle)
            dialog.setCanceledOnTouchOutside(true)// 设置点击Dialog外部任意区域关闭Dialog
            dialog.show()
            val window: Window? = dialog.getWindow() //得到dialog的窗体
            val wl = window?.getAttributes()
            wl?.width=WindowManager.LayoutParams.WRAP_CONTENT//设置dialog宽度
            wl?.height = WindowManager.LayoutParams.WRAP_CONTENT
            wl?.gravity = Gravity.CENTER//设置dialog显示的位置
            window?.setAttributes(wl)//将属性设置给窗体
            window?.setContentView(R.layout.dialog_showsignsuccessed)
            val tv_stars = window?.findViewById<TextView>(R.id.tv_stars)
//            累计获得星值
            tv_stars?.setText(data?.allStar?.toString())

            // A zero reward hides its line entirely. For example, todayStar = 5 and continueStar =
            // 0 shows only "每日签到5个".
            if(data?.todayStar==0){
                window?.findViewById<TextView>(R.id.tv_content01)?.visibility = View.GONE
            }else{
                window?.findViewById<TextView>(R.id.tv_content01)?.setText("每日签到"+data?.todayStar+"个")
            }

            if(data?.continueStar==0){
                window?.findViewById<TextView>(R.id.tv_content02)?.visibility = View.GONE
            }else{
                window?.findViewById<TextView>(R.id.tv_content02)?.setText("连续签到"+data?.continueStar+"个")
            }

            window?.findViewById<View>(R.id.btn_sure)?.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    dialog.dismiss()
                }
            })


            dialog
        }catch (e:Exception){
            null
        }



    }
//    startWXProject
    fun startWXProject(context: Activity?,callback: Callback<String>?):Dialog?{
        // Offers to open a WeChat mini program; a null context makes context!! throw and the
        // method returns null.
        return try {
            val dialog = Dialog(context!!, R.style.DeleteDialogStyle)
            dialog.setCanceledOnTouchOutside(true)// 设置点击Dialog外部任意区域关闭Dialog
            dialog.setCancelable(true)
            dialog.show()
            val window: Window = dialog.getWindow()!! //得到dialog的窗体
            val wl = window.getAttributes()
            wl.width=WindowManager.LayoutParams.WRAP_CONTENT//设置dialog宽度
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT
            wl.gravity = Gravity.CENTER//设置dialog显示的位置
            window.setAttributes(wl)//将属性设置给窗体
            window.setContentView(R.layout.view_start_wxproject)

            window.findViewById<View>(R.id.close)?.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    dialog?.dismiss()
                }
            })
            window.findViewById<View>(R.id.startWXpro)?.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    // The WeChat API object is created on each tap, not kept in a field, and the
                    // dialog closes whether or not WeChat is installed.
                    val iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false)
                    if (iwxapi.isWXAppInstalled()) {
                        val req: WXLaunchMiniProgram.Req = WXLaunchMiniProgram.Req()
                        req.userName = "YOUR_MINI_PROGRAM_ID"
                        iwxapi.sendReq(req)
                        // "refresh" is sent as soon as sendReq returns, which is before the mini
                        // program has done anything; nothing is sent when WeChat is missing.
                        callback?.call("refresh");
                    } else {
                        ToastUtils.showMessage("您还未安装微信")
                    }
                    dialog?.dismiss()
                }
            })
            dialog
        }catch (e:Exception){
            null
        }
    }



}
