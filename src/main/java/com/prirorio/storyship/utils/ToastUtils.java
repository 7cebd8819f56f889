/*
 * Shows custom-layout toasts through one shared Toast and a Handler on the main looper. Each
 * public show method inflates a layout, sets its text and size, and passes the view to showToast.
 * showToast gets the shared toast from makeText, drops the pending hide, posts the show, and
 * schedules cancelToast after 1200 ms or starDuration. The star list methods space queued messages
 * starDelay apart and send a broadcast after the last one. showTip chooses between the landscape
 * layout and the standard layout.
 */
package com.prirorio.storyship.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.prirorio.storyship.R;
import com.prirorio.storyship.application.AppContext;
import com.prirorio.storyship.model.entity.ReadRecord;

import java.util.List;

/**
 * Toast统一管理类
 */

public class ToastUtils{

    /**
     * The single Toast that every show call reuses. makeText creates it lazily, and each show
     * points it at a new view, so a new message replaces the previous one instead of stacking on
     * it.
     */
    private static Toast toast;
    /**
     * Main-looper handler, created lazily on first use. It runs both the posted show and the
     * delayed cancelToast, so toast calls happen on the UI thread whatever thread the caller is
     * on.
     */
    private static Handler handler;
    /**
     * Delayed cancel for the shared toast, kept as one instance so a newer message can drop it.
     */
    private static final Runnable cancelToast = () -> {
        if(toast!=null){
            toast.cancel();
        }
    };


    /**
     * Values in milliseconds. A star toast is cancelled 2000 ms after it is shown, and the next
     * queued star message follows 3000 ms after the previous one, leaving a gap of about 1000 ms
     * between them.
     */
    private static int starDuration = 2000;
    private static int starDelay = 3000;


    /**
     * Returns the shared toast set to the centre and to the short duration. If building or
     * configuring it throws, the error is logged and the field is returned as it stands, possibly
     * null, which is why showToast checks for null.
     */
    public static Toast makeText(){
        try {
            if(toast == null){
                toast = new Toast(AppContext.getInstance());
            }
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
        }catch(RuntimeException e){
            Log.e("Tag",e + "");
        }
        return toast;
    }

    /**
     * Same as makeText() but takes the duration value from the caller, here starDuration. Any
     * exception is swallowed without logging.
     */
    public static Toast makeText(int Toast_LENGTH){
        try {
            if(toast == null){
                toast = new Toast(AppContext.getInstance());
            }
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast_LENGTH);
        }catch(RuntimeException e){

        }
        return toast;
    }


    /**
     * Inflates item_regist_toast and sets the message only if the layout has tv_message. It fixes
     * the view at 150 by 175 through ViewUtils.dip2px and shows it for the 1200 ms default.
     */
    public static void showRegistMessage(String message) {
        /**自定义toast*/
        LayoutInflater inflater = LayoutInflater.from(AppContext.getInstance());
        View view = inflater.inflate(R.layout.item_regist_toast, null, false);
        ViewGroup.LayoutParams vlp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        /**设置自定义图片宽高*/
        vlp.width = ViewUtils.dip2px(AppContext.getInstance(), 150);
        vlp.height = ViewUtils.dip2px(AppContext.getInstance(), 175);

        TextView tv_message = (TextView) view.findViewById(R.id.tv_message);
        if (tv_message != null)
            tv_message.setText(message);
        view.setLayoutParams(vlp);
        showToast(view);
    }

    /**
     * Shows the list items one at a time and consumes the caller's list. Each call removes the
     * head, shows it unless it is empty, and reposts itself starDelay later while items remain;
     * after the last item it broadcasts the star change. For example, three strings give toasts at
     * 0, 3000 and 6000 ms, and the broadcast goes out during the 6000 ms call. A null or empty
     * list returns without broadcasting.
     */
    public static void showStarStringList(final List<String> list,final Context mContext) {
        if(list==null||list.size()==0){
            return;
        }
        String message = list.remove(0);
        if(!TextUtils.isEmpty(message)){
            showStarMessage(message);
        }
        if(list.size()!=0){
            if (handler == null) {
                handler = new Handler(AppContext.getInstance().getMainLooper());
            }
            handler.removeCallbacks(null);
            handler.postDelayed(() -> showStarStringList(list,mContext), starDelay);
        }else{
            sendChangeStar(mContext);
        }
    }
    /**
     * Same consume-and-repost walk as showStarStringList, but over task entries, showing each
     * intro. It posts through a new Handler bound to the calling thread's looper, so it must be
     * called on a thread that has a Looper.
     */
    public static void showStarMessageList(final List<ReadRecord.TaskFinishInfoBean> taskFinishInfo, final Context mContext) {
        if(taskFinishInfo==null||taskFinishInfo.size()==0){
            return;
        }
        ReadRecord.TaskFinishInfoBean taskFinishInfoBean = taskFinishInfo.remove(0);
        if(!TextUtils.isEmpty(taskFinishInfoBean.intro)){
            showStarMessage(taskFinishInfoBean.intro);
        }
        if(taskFinishInfo.size()!=0){
            new Handler().postDelayed(() -> showStarMessageList(taskFinishInfo, mContext), starDelay);
        }else{
            sendChangeStar(mContext);
        }
    }

    /**
     * Sends the fixed-action broadcast that ends a star sequence. Any exception from sending,
     * including one caused by a null context, is swallowed.
     */
    private static void sendChangeStar(Context mContext) {
        try{
            Intent intent = new Intent("com.fenghui.changestarstoryship");
            mContext.sendBroadcast(intent);
        }catch (Exception e){

        }
    }

    /**
     * Inflates item_getstar, puts the message in tv_title at wrap-content size, and shows it for
     * starDuration instead of the 1200 ms default.
     */
    public static void showStarMessage(String message) {
        /**自定义toast*/
        LayoutInflater inflater = LayoutInflater.from(AppContext.getInstance());
        View view = inflater.inflate(R.layout.item_getstar, null, false);
        ViewGroup.LayoutParams vlp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tv_title= view.findViewById(R.id.tv_title);
        tv_title.setText(message);
        view.setLayoutParams(vlp);

        showToast(view,starDuration);
    }



    /**
     * Standard centred toast: item_toast sized 150 by 175 through ViewUtils.dip2px and hidden
     * after 1200 ms.
     */
    public static void showMessage(String message) {
        /**自定义toast*/
        LayoutInflater inflater = LayoutInflater.from(AppContext.getInstance());
        View view = inflater.inflate(R.layout.item_toast, null, false);
        ViewGroup.LayoutParams vlp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        /**设置自定义图片宽高*/
        vlp.width = ViewUtils.dip2px(AppContext.getInstance(), 150);
        vlp.height = ViewUtils.dip2px(AppContext.getInstance(), 175);
        TextView tv_message = (TextView) view.findViewById(R.id.tv_message);
        if (tv_message != null)
            tv_message.setText(message);
        view.setLayoutParams(vlp);
        showToast(view);

    }

    /**
     * The int is a string resource id, because TextView.setText(int) looks it up as a resource,
     * not as a number to print.
     */
    public static void showMessage(int message) {
        LayoutInflater inflater = LayoutInflater.from(AppContext.getInstance());
        View view = inflater.inflate(R.layout.item_toast, null, false);
        ViewGroup.LayoutParams vlp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        /**设置自定义图片宽高*/
        vlp.width = ViewUtils.dip2px(AppContext.getInstance(), 150);
        vlp.height = ViewUtils.dip2px(AppContext.getInstance(), 175);
        TextView tv_message = (TextView) view.findViewById(R.id.tv_message);
        if (tv_message != null)
            tv_message.setText(message);
        view.setLayoutParams(vlp);
        showToast(view);
    }

    /**
     * Uses the full-size item_landscape_toast and sets its ll_background box to 300 by 300 through
     * ViewUtils.dip2px. The layout must contain ll_background, because its layout params are read
     * directly.
     */
    public static void showLandscapeMessage(String message){
        /**自定义toast*/
        LayoutInflater inflater = LayoutInflater.from(AppContext.getInstance());
        View view = inflater.inflate(R.layout.item_landscape_toast, null, false);
        ViewGroup.LayoutParams vlp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        /**设置自定义图片宽高*/
        vlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        vlp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        TextView tv_message = (TextView) view.findViewById(R.id.tv_message);
        if (tv_message != null)
            tv_message.setText(message);
        view.setLayoutParams(vlp);
        LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll_background);
        ViewGroup.LayoutParams llParams = ll.getLayoutParams();
        llParams.width = ViewUtils.dip2px(AppContext.getInstance(), 300);
        llParams.height =  ViewUtils.dip2px(AppContext.getInstance(), 300);
        ll.setLayoutParams(llParams);
        showToast(view);

    }

    /**
     * Resource-id variant of showLandscapeMessage, with the same layout and sizing.
     */
    public static void showLandscapeMessage(int message){
        LayoutInflater inflater = LayoutInflater.from(AppContext.getInstance());
        View view = inflater.inflate(R.layout.item_landscape_toast, null, false);
        ViewGroup.LayoutParams vlp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        /**设置自定义图片宽高*/
        vlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        vlp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        TextView tv_message = (TextView) view.findViewById(R.id.tv_message);
        if (tv_message != null)
            tv_message.setText(message);
        view.setLayoutParams(vlp);
        LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll_background);
        ViewGroup.LayoutParams llParams = ll.getLayoutParams();
        llParams.width = ViewUtils.dip2px(AppContext.getInstance(), 300);
        llParams.height =  ViewUtils.dip2px(AppContext.getInstance(), 300);
        ll.setLayoutParams(llParams);
        showToast(view);
    }

    /**
     * Core show path. It takes the shared toast and removes any pending cancelToast, so an earlier
     * message's timer cannot hide this one. It then posts setView and show to the main looper and
     * schedules cancelToast after the given number of milliseconds.
     */
    private static void showToast(View layout,int Toast_LENGTH) {
        Toast toast = makeText(Toast_LENGTH);
        if(toast==null){
            return;
        }
        if (handler == null) {
            handler = new Handler(AppContext.getInstance().getMainLooper());
        }
        handler.removeCallbacks(cancelToast);

        try {
            handler.post(() -> {
                if(toast!=null){

                    toast.setView(layout);
                    toast.show();
                }
            });
        }catch(Exception e){

        }

        try {
            handler.postDelayed(cancelToast, Toast_LENGTH);
        }catch(Exception e){

        }


    }
    /**
     * Same as the two-argument showToast but with the default short duration and a fixed cancel
     * delay of 1200 ms.
     */
    private static void showToast(View layout) {
        Toast toast = makeText();
        if(toast==null){
            return;
        }
        if (handler == null) {
            handler = new Handler(AppContext.getInstance().getMainLooper());
        }
        handler.removeCallbacks(cancelToast);

        try {
            handler.post(() -> {
                if(toast!=null){

                    toast.setView(layout);
                    toast.show();
                }
            });
        }catch(Exception e){

        }

        try {
            handler.postDelayed(cancelToast, 1200);
        }catch(Exception e){

        }


    }

    /**
     * Uses the landscape layout only when PhoneManager.isPostrait returns true and configChange is
     * set; otherwise it uses the standard layout. A null context or an empty tip shows nothing.
     * The context must be an Activity, because it is cast to one for the orientation check.
     */
    public static void showTip(Context context, String tip,boolean configChange){
        if(context == null){
            return;
        }
        if(TextUtils.isEmpty(tip)){
            return;
        }
        if(PhoneManager.isPostrait((Activity) context) && configChange){
            showLandscapeMessage(tip);
        }else{
            showMessage(tip);
        }
    }
    /**
     * Resource-id variant. It has no null or empty guard, and it passes the context to isPostrait
     * without a cast.
     */
    public static void showTip(Context context, int tip,boolean configChange){

        if(PhoneManager.isPostrait(context) && configChange){
            showLandscapeMessage(tip);
        }else{
            showMessage(tip);
        }
    }
}
