/*
 * Shared Rx helpers. One is a transformer that subscribes on the IO scheduler and observes on the
 * Android main thread. The others are click binders that throttle repeated taps to one per second
 * before invoking a callback, and one of them first checks for a data connection.
 */
package com.prirorio.storyship.net.rx;

import android.content.Context;
import android.view.View;

import com.prirorio.storyship.R;
import com.prirorio.storyship.utils.NetWorkUtils;
import com.prirorio.storyship.utils.ToastUtils;
import com.jakewharton.rxbinding.view.RxView;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RxUtils {
    /**
     * 线程调度
     *
     * @param <T>
     * @return
     */
    public static <T> ObservableTransformer<T, T> rxSchedulerHelper() { // compose操作符 对Observable整体变换把obserable的发射事件由原类型T转换为Observable<T>
        return observable -> observable.subscribeOn(Schedulers.io())  //    切换IO线程
                .observeOn(AndroidSchedulers.mainThread());   // 切换主线程

    }


    /**
     * 防止重复点击
     *
     * @param view
     * @param onClickInterf
     */
    public static void rxClickOnCheckNet(final Context mContext, final boolean isLandscape, final View view, final OnClickInterf onClickInterf) {
        // throttleFirst passes the first click and drops any others for one second after it;
        // clicks at 0 ms, 400 ms and 1200 ms fire the callback at 0 and at 1200.
        RxView.clicks(view)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // Without a data connection the callback is skipped and a no-network toast is
                    // shown, using the landscape variant when isLandscape is true.
                    if (!NetWorkUtils.dataConnected(mContext)) {
                        if(isLandscape) {
                            ToastUtils.showLandscapeMessage(R.string.no_net_work);
                        }else{
                            ToastUtils.showMessage(R.string.no_net_work);
                        }
                        return;
                    }

                    if (onClickInterf != null) {
                        onClickInterf.onViewClick(view);
                    }
                });
    }

    public static void rxClick(final View view, final OnClickInterf onClickInterf) {
        RxView.clicks(view)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // A null callback still consumes the click, so throttling applies either way.
                    if (onClickInterf != null) {
                        onClickInterf.onViewClick(view);
                    }
                });
    }

    public interface OnClickInterf {
        void onViewClick(View view);
    }

    public interface OnClickWithDataInterf<T> {
        void onViewClick(View view, T data);
    }
}
