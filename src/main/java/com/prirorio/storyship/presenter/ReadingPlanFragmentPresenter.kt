/*
 * Marks which days of a month the user finished reading, on a calendar held as a list of
 * UpDateBean. getData looks up the month in a caller-owned map keyed year_month. A hit is applied
 * at once; a miss goes to getNetData, which fetches the month, caches it, applies it and posts a
 * RefreshEvent. setData clears every day's status, sets 1 on finished days and asks the view to
 * refresh.
 */
package com.prirorio.storyship.presenter

import android.content.Context

import com.prirorio.storyship.api.UserStarRuleApi
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.model.entity.UpDateBean
import com.prirorio.storyship.model.entity.UserReadPlanList
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.presenter.contract.ReadingPlanFragmentContract

import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.EventBus

/**
 * 读书计划calss ,获得月份以及具体哪一天已读的详情
 */
class ReadingPlanFragmentPresenter constructor(view :ReadingPlanFragmentContract.ReadingPlanView) : BasePresenter<ReadingPlanFragmentContract.ReadingPlanView>(view), UserStarRuleApi,ReadingPlanFragmentContract.ReadingPlanInterf
{
    // Offset added to each parsed day number when indexing days; it is set at the start of
    // getData, and a null value makes every marking fail silently.
    var beginDayofWeek: Int? =null;
    private var subscription: Disposable? = null

    override fun getData(mContext:Context?, beginDayofWeek: Int?, year:Int, month:Int, days:ArrayList<UpDateBean>?, dataMaps:LinkedHashMap<String, UserReadPlanList>?) {
        this.beginDayofWeek=beginDayofWeek;
        var dateBean: UserReadPlanList? =dataMaps?.get(year.toString()+"_"+month);
        if(dateBean!=null){
            setData(dateBean, days);
        }else{
            getNetData(mContext, year, month, days, dataMaps);
        }
    }

    fun getNetData(mContext:Context?, year:Int, month:Int, days:ArrayList<UpDateBean>?, dataMaps:LinkedHashMap<String, UserReadPlanList>?) {
        removeSubscribe(subscription)
        // The request pads the month to two digits, so month 3 is sent as the year followed by 03,
        // while the map key keeps it unpadded, as year_3.
        val disposable = getUserReadPlanList(mContext, year.toString() + (if (month < 10) "0" else "") + month,
                object:ShipResponseListener<UserReadPlanList> {
                    override fun onSuccessed(data: UserReadPlanList?) {
                        //若data不为空
                        data?.let {
                            try {
                                //若dataMaps为存数据的集合，选择移除第一条数据，并加入最近查询数据
                                if (dataMaps != null && dataMaps.size >= 12) {
                                    dataMaps.remove(dataMaps.keys?.iterator()?.next())
                                }
                                dataMaps?.put(year.toString()+"_"+month ,data)
                                setData(data, days)
                                val refreshEvent = RefreshEvent(243);
                                // Only network results post this event; a cache hit in getData
                                // updates the days without it.
                                EventBus.getDefault().post(refreshEvent);
                            } catch (e: Exception) {
                            }
                        }
                    }

                    override fun onStart(status: Int) {
                    }

                    override fun onFinished(status: Int) {
                    }

                })
        subscription = disposable
        addSubscribe(subscription)
    }

    fun setData(dateBean: UserReadPlanList?, days: ArrayList<UpDateBean>?) {
        //若data不为空
        if (dateBean?.userReadPlanRecordList != null && days != null) {
            //重置时间集合
            for (i in 0..days.lastIndex)
                days[i].status = 0;
            //循环所给days,标注当前月不为0的天数，设置status = 1
            for(i in 0..dateBean.userReadPlanRecordList.lastIndex) {
                try {
                    val rate = dateBean.userReadPlanRecordList[i].finishRecord
                    val dayOfStr = rate.substring(dateBean.userReadPlanRecordList[i].finishRecord.length - 2)
                    // The last two characters of finishRecord are read as the day; a day of 05
                    // with beginDayofWeek 3 marks index 7. A short or non-numeric string or an
                    // index outside days skips only that record.
                    days?.get(Integer.parseInt(dayOfStr) + beginDayofWeek!!- 1)?.status = 1;
                } catch (e: Exception) {
                }
            }
            getMView()?.refreshUI()
        }
    }

    override fun onDestory() {
        removeSubscribe(subscription)
        super.onDestory()
    }
}
