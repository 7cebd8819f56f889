/*
 * Static wrappers that send story-related requests through the Retrofit API from RetrofitHelper
 * and report the outcome to listener callbacks. Each method first checks connectivity and returns
 * null when offline. Otherwise it reads the token from AppContext.getUser_2(), falling back to an
 * empty string, subscribes through RxUtils.rxSchedulerHelper(), and returns the Disposable so the
 * caller can cancel the request. A response counts as success only when its Status code equals 1.
 * The methods signal failure in different ways: a toast, onSuccessed(null), or onFinished with 1
 * for a rejected response and 2 for no network or a request error.
 */
package com.prirorio.storyship.api;

import android.content.Context;

import com.prirorio.storyship.R;
import com.prirorio.storyship.application.AppContext;
import com.prirorio.storyship.model.entity.BaseModel;
import com.prirorio.storyship.model.entity.ObjectItemModel;
import com.prirorio.storyship.model.entity.ObjectModel;
import com.prirorio.storyship.model.entity.Page;
import com.prirorio.storyship.model.entity.ReadRecord;
import com.prirorio.storyship.model.entity.Status;
import com.prirorio.storyship.model.entity.SyncReordReuslt;
import com.prirorio.storyship.model.interf.OnResponseListener;
import com.prirorio.storyship.model.interf.ShipResponseListener;
import com.prirorio.storyship.net.rx.RetrofitHelper;
import com.prirorio.storyship.net.rx.RxUtils;
import com.prirorio.storyship.utils.NetWorkUtils;
import com.prirorio.storyship.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class StoryControllerApis {


    /**
     * Fetches recommended stories for story_id. When offline it only shows a toast and returns
     * null without calling onStart, so the listener sees neither onStart nor onFinished. When
     * online, onStart fires before subscribing. onFinished then fires first in both the success
     * and the error lambdas, before any result is delivered.
     */
    public static Disposable getMoreRecommentStorys(Context mContext,String story_id,OnResponseListener onResponse) {
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work);
            return null;
        }

        if(onResponse != null){
            onResponse.onStart();
        }
        // Stays null if building or subscribing the request throws, because the catch below
        // ignores the exception; callers must accept a null return.
        Disposable disposable = null;
        try {
            //数据初始化
            String authorization = "";
            // With no logged-in user the request still goes out, carrying an empty authorization
            // string.
            if (AppContext.getUser_2() != null) {
                authorization = AppContext.getUser_2().token;
            }
            disposable = RetrofitHelper.getStoryShipApi().getMoreRecommendStorys(authorization,story_id)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(

                            storys -> {
                                if(onResponse != null){
                                    onResponse.onFinished();
                                }
                                if (storys == null) {
                                    ToastUtils.showMessage(R.string.no_data);
                                    return;
                                }
                                Status status = storys.getStatus();
                                Page page = storys.getPage();
                                // Success needs both a status code of 1 and a non-null Page. For
                                // example, a code-1 response with no page is shown as the no-data
                                // toast and never reaches onSuccessed.
                                if (status != null && 1 == status.getCode()
                                        && page != null) {
                                    //成功
                                    if(onResponse != null){
                                        onResponse.onSuccessed(storys);
                                    }

                                } else {
                                    ToastUtils.showMessage(R.string.no_data);
                                }
                            },
                            throwable -> {
                                if(onResponse != null){
                                    onResponse.onFinished();
                                }
                                // Request and parsing errors get the same no-data toast as an
                                // empty result, after onFinished has already been called.
                                ToastUtils.showMessage(R.string.no_data);

                            });

        } catch (Exception ex) {

        }
        return disposable;

    }



    /**
     * 获取勋章收集详情
     *
     * @return 网络请求句柄
     */
    public static Disposable getCollectedObjcet(Context mContext,String medal_id, OnResponseListener onResponse) {

        // Unlike getMoreRecommentStorys, being offline is reported as onSuccessed(null) with no
        // toast and no onStart. The listener's success path must therefore treat null as nothing
        // to show.
        if (!NetWorkUtils.dataConnected(mContext)) {
            if (onResponse != null) {
                onResponse.onSuccessed(null);
            }
            return null;
        }
        if (onResponse != null) {
            onResponse.onStart();
        }
        Disposable disposable = null;
        try {
            //数据初始化
            String authorization = "";
            if (AppContext.getUser_2() != null) {
                authorization = AppContext.getUser_2().token;
            }
            disposable = RetrofitHelper.getStoryShipApi().getMedalCollectDetail(authorization, medal_id)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(

                            result -> {
                                if (onResponse != null) {
                                    onResponse.onFinished();
                                }
                                // Every rejection below ends in onSuccessed(null): a null body, a
                                // missing status or a code other than 1, no medal, or a medal
                                // whose parts list is null or empty. Only a result that passes all
                                // four checks is delivered; for instance, a code-1 response whose
                                // medal has zero parts still yields null.
                                if (result == null) {
                                    if (onResponse != null) {
                                        onResponse.onSuccessed(null);
                                    }
                                    return;
                                }
                                Status status = result.getStatus();
                                if (status == null || 1 != status.getCode()) {
                                    if (onResponse != null) {
                                        onResponse.onSuccessed(null);
                                    }

                                    return;
                                }
                                ObjectModel medal = result.getMedal();
                                if (medal == null) {
                                    if (onResponse != null) {
                                        onResponse.onSuccessed(null);
                                    }
                                    return;
                                }
                                ArrayList<ObjectItemModel> partsList = medal.getPartsList();
                                if (partsList == null || partsList.size() == 0) {
                                    if (onResponse != null) {
                                        onResponse.onSuccessed(null);
                                    }
                                    return;
                                }
                                if (onResponse != null) {
                                    onResponse.onSuccessed(result);
                                }

                            },
                            throwable -> {

                                // Errors also end as onFinished followed by onSuccessed(null), the
                                // same sequence as the rejection paths in the success lambda.
                                if (onResponse != null) {
                                    onResponse.onFinished();
                                }
                                if (onResponse != null) {
                                    onResponse.onSuccessed(null);
                                }

                            });

        } catch (Exception ex) {

        }
        return disposable;

    }

    /**
     * Uploads collected-part records, passed as a JSON array string. When offline it returns null
     * with no toast and no callback. It never calls onStart or onFinished: the listener hears only
     * a success with status code 1, while rejected responses and errors produce no callback at
     * all.
     */
    public static Disposable syncCollectedRecord(Context mActivity, String jsonArray, ShipResponseListener<SyncReordReuslt> onResponse) {

        if (!NetWorkUtils.dataConnected(mActivity)) {

            return null;
        }
        Disposable disposable = null;
        try {
            //数据初始化
            String authorization = "";
            if (AppContext.getUser_2() != null) {
                authorization = AppContext.getUser_2().token;
            }
            disposable = RetrofitHelper.getStoryShipApi().synchroPartsRecord(authorization, jsonArray)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(

                            reuslt -> {
                                // The checks short-circuit in order, so getStatus().getCode() runs
                                // only once both reuslt and its status are known to be non-null.
                                if (onResponse != null
                                        && reuslt != null
                                        && reuslt.getStatus() != null
                                        && reuslt.getStatus().getCode() == 1) {
                                    onResponse.onSuccessed(reuslt);
                                }

                            },
                            throwable -> {


                            });

        } catch (Exception ex) {

        }
        return disposable;

    }

    /**
     * Records that story_id was read. onFinished(2) marks no connection or a request error.
     * onFinished(1) marks a response that is null, has no status, or has a code other than 1.
     * onSuccessed receives the ReadRecord only on code 1, and onStart is never called.
     */
    public static Disposable addReadRecord(Context mActivity, int story_id, final OnResponseListener<ReadRecord> onResponse) {

        if (!NetWorkUtils.dataConnected(mActivity)) {
            if (onResponse != null) {
                onResponse.onFinished(2);
            }
            return null;
        }
        Disposable disposable = null;
        try {
            //数据初始化
            String authorization = "";
            if (AppContext.getUser_2() != null) {
                authorization = AppContext.getUser_2().token;
            }
            disposable = RetrofitHelper.getStoryShipApi()
                    .addReadRecord(authorization, story_id)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(reuslt -> {
                                // Any response that fails one of these three checks, such as a
                                // code of 0, falls to the else branch and is reported as
                                // onFinished(1) rather than as an error.
                                if (reuslt != null
                                        && reuslt.getStatus() != null
                                        && reuslt.getStatus().getCode() == 1 ) {
                                    if (onResponse != null) {
                                        onResponse.onSuccessed(reuslt);
                                    }
                                } else {
                                    if (onResponse != null) {
                                        onResponse.onFinished(1);
                                    }
                                }
                            },
                            throwable -> {
                                if (onResponse != null) {
                                    onResponse.onFinished(2);
                                }

                            });

        } catch (Exception ex) {

        }
        return disposable;
    }


    /**
     * Sends a reading duration for story_id, passing the value to the endpoint unchanged. It
     * follows the same callback contract as addReadRecord: onFinished(2) when offline or on error,
     * onFinished(1) for a rejected response, and onSuccessed with the BaseModel on status code 1.
     */
    public static Disposable addReadDurationRecord(Context mActivity, int story_id, int duration, final OnResponseListener<BaseModel> onResponse) {

        if (!NetWorkUtils.dataConnected(mActivity)) {
            if (onResponse != null) {
                onResponse.onFinished(2);
            }
            return null;
        }
        Disposable disposable = null;
        try {
            //数据初始化
            String authorization = "";
            if (AppContext.getUser_2() != null) {
                authorization = AppContext.getUser_2().token;
            }
            disposable = RetrofitHelper.getStoryShipApi()
                    .add_read_duration_record(authorization, story_id, duration)
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(reuslt -> {
                                if (reuslt != null
                                        && reuslt.getStatus() != null
                                        && reuslt.getStatus().getCode() == 1
                                ) {
                                    if (onResponse != null) {
                                        onResponse.onSuccessed(reuslt);
                                    }
                                } else {
                                    if (onResponse != null) {
                                        onResponse.onFinished(1);
                                    }
                                }
                            },
                            throwable -> {
                                if (onResponse != null) {
                                    onResponse.onFinished(2);
                                }

                            });

        } catch (Exception ex) {

        }
        // Null when offline or when building the request threw; otherwise the live subscription,
        // which the caller can dispose to drop the callbacks.
        return disposable;
    }

}
