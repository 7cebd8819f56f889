/*
 * Shows a picture puzzle's detail screen, with up to three level rows, for the id passed in the
 * "key_data" extra. onCreateDelay builds the PPDetailsPresenter and asks it for data, and the
 * presenter's result arrives in showData. showData stores it in mData and fills the three fixed
 * rows: best player, best time, own time and lock state. A tap on an unlocked row stores its index
 * in clickLevel and calls the presenter's checkTemplate. call(type) reacts to integer codes, and
 * code 2 starts a PicTask for mData's puzzle at clickLevel. RefreshEvents with tag 202 or 259
 * reload the whole screen.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.PicturePuzzleDetail
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.PPDetailsPresenter
import com.prirorio.storyship.presenter.contract.EasyContract
import com.prirorio.storyship.utils.AssetsMusicUtils
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.StringUtils
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.picturepuzzle.PicTask
import kotlinx.android.synthetic.main.activity_ppdetails.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class PPDetailsActivity : ShipBaseActivity<PPDetailsPresenter>(), EasyContract.EasyContractView<PicturePuzzleDetail>, RxUtils.OnClickInterf, com.prirorio.storyship.utils.Callback<Int> {

    /**
     * Puzzle id sent to the presenter; stays 0 when the intent has no "key_data" extra.
     */
    var pinTuId=0
    /**
     * Last loaded detail, read by tap handling and by call(2); a null result also replaces it.
     */
    var mData: PicturePuzzleDetail?=null
    /**
     * Ignores its parameter and always hides the bars on mActivity.
     */
    override fun fitSystemWindow(context: Activity?) {
        hideNavigationBar(mActivity)
        hidenTitleBar(mActivity)
    }

    /**
     * The bars are hidden again on every focus change, not only at setup.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        hideNavigationBar(mActivity)
        hidenTitleBar(mActivity)
    }
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_ppdetails
    }
    override fun onCreateDelay(bundle: Bundle?) {
        if (intent!=null&&intent.hasExtra("key_data")){
            pinTuId=intent.getIntExtra("key_data",0)
        }
        // The presenter must exist before getData, because getData uses mPresenter?. and would do
        // nothing while it is null.
        mPresenter = PPDetailsPresenter(this)
        RxUtils.rxClick(iv_back,object :RxUtils.OnClickInterf{
            override fun onViewClick(view: View?) {
                finish()
            }
        })
        getData(true,true)
        // Registration comes after the first request; onDestroy unregisters before
        // super.onDestroy.
        EventBus.getDefault().register(this)
    }
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
    @Subscribe
    public fun onEventMainThread(event: RefreshEvent) {
        // Tags 202 and 259 both reload everything; every other tag is ignored.
        when(event.tag){
            202 -> {
                onReLoadData()
            }
            259 -> {
                onReLoadData()
            }
            else->{

            }
        }
    }
    /**
     * Code 2 starts the puzzle task, code 4 hides tip 7 and shows an error toast, and code 1 shows
     * tip 5. Other codes do nothing.
     */
    override fun call(type: Int) {
        when(type){
            2 ->{
                if (!NetWorkUtils.dataConnected(this@PPDetailsActivity)){
                    ToastUtils.showMessage(R.string.no_net_work)
                    return
                }
                // A new PicTask is made only if none exists or the last one has finished, so a
                // repeated call while one runs is dropped. isEnd!! throws if isEnd is null.
                if(picTask==null||(picTask!=null&&picTask?.isEnd!!)){
                    // Uses clickLevel from the most recent row tap, together with mData's puzzle.
                    picTask= PicTask(this, mData?.pinTu,clickLevel)
                    picTask?.execute(0)
                }
            }
            4 -> {
                hideTips(7)
                ToastUtils.showMessage("数据异常，请再试一次哦~")
            }
            1 -> {
                showTips(5)
            }

        }
    }
    override fun onResume() {
        super.onResume()

    }
    /**
     * Index of the last tapped level row: 0, 1 or 2, taken from the view tags set in showData.
     */
    var clickLevel=0
    /**
     * The one running puzzle task, if any; call(2) checks its isEnd before making another.
     */
    var picTask: PicTask?=null
    /**
     * 点击事件
     */
    override fun onViewClick(view: View?) {
        when(view?.id){
            R.id.view01_bg,R.id.view02_bg,R.id.view03_bg->{
                //得到要跳转的key
                clickLevel= view?.getTag() as Int
                if(mData?.pinTuLevelList==null||mData?.pinTuLevelList?.isEmpty()!!)return
                // Example: with two levels loaded, a tap on the third row (tag 2) returns here
                // because 2 >= 2.
                if (clickLevel>=mData?.pinTuLevelList!!.size)return

                // A null status also counts as locked, since only status 1 takes the unlocked
                // branch.
                val status= mData?.pinTuLevelList?.get(clickLevel)?.status

                //-----已解锁-----
                if (status==1){
                    mPresenter?.checkTemplate(this@PPDetailsActivity)
                }else{
                    //上一关没有成绩时播放未解锁提示音
                    if (clickLevel>0) {
                        // The sound plays only when the previous level has mySecond 0. Tapping a
                        // locked first level plays nothing.
                        val level= mData?.pinTuLevelList?.get(clickLevel - 1)?.mySecond
                        if(level==0) {
                            AssetsMusicUtils.playPPNoLock()
                        }
                    }
                }
            }
        }
    }

    override fun onReLoadData() {
        super.onReLoadData()
        getData(true,true)
    }
    /**
     * Always asks for a fresh load; only isShowTips is passed to the presenter.
     */
    fun getData(isRefresh:Boolean,isShowTips:Boolean){
        mPresenter?.getData(this,pinTuId,isShowTips)
    }

    override fun showData(data: PicturePuzzleDetail?) {
        // Stored before the checks below, so a null or empty result still replaces the old data.
        mData=data
        tv_name?.setText(data?.pinTu?.title)
        // With an empty level list the rows get no tags or listeners, so level taps stay dead.
        if (data==null||data?.pinTuLevelList==null|| data?.pinTuLevelList?.isEmpty()!!)return
        //-----设置tag-----
        view01_bg?.setTag(0)
        view02_bg?.setTag(1)
        view03_bg?.setTag(2)
        RxUtils.rxClick(view01_bg,this)
        RxUtils.rxClick(view02_bg,this)
        RxUtils.rxClick(view03_bg,this)
        //-----逐关显示信息-----
        for (index in 0..data?.pinTuLevelList?.size!!-1) {
            when(index){
                //-----第1个-----
                0->{
                    // A topSecond of 0 shows the default avatar and "暂无参与" instead of a best
                    // player and time.
                    if (data?.pinTuLevelList!![0].topSecond==0){
                        //-----暂无参与-----
                        view01_avatar?.setVisibility(View.VISIBLE)
                        view01_champion?.setVisibility(View.VISIBLE)
                        view01_avatar?.setImageResource(R.mipmap.default_avatar)
                        view01_time?.setText("暂无参与")
                    }else{
                        //-----头像-----
                        view01_avatar?.setVisibility(View.VISIBLE)
                        view01_champion?.setVisibility(View.VISIBLE)
                        ImageLoadUtils.showCircleHeaderImg(this, data?.pinTuLevelList!![0].topUser?.avatar,view01_avatar)
                        // topSecond!! throws if topSecond is null, because null is not 0 and so
                        // reaches this branch.
                        view01_time?.setText(StringUtils.makeShortTimeString(this, data?.pinTuLevelList!![0].topSecond!!))
                    }

                    //-----成绩-----
                    if (data?.pinTuLevelList!![0].mySecond==0){
                        view01_title?.setText("我的成绩　--")
                    }else{
                        view01_title?.setText("我的成绩　${StringUtils.makeShortTimeString(this, data?.pinTuLevelList!![0].mySecond!!)}")
                    }
                    //-----是否解锁-----
                    view01_lock?.setVisibility(if (data?.pinTuLevelList!![0].status!=1) View.VISIBLE else View.GONE)
                    view01_lock_bg?.setVisibility(if (data?.pinTuLevelList!![0].status!=1) View.VISIBLE else View.GONE)
                }
                //-----第2个-----
                1->{

                    if (data?.pinTuLevelList!![1].topSecond==0){
                        //-----暂无参与-----
                        view02_avatar?.setVisibility(View.VISIBLE)
                        view02_champion?.setVisibility(View.VISIBLE)
                        view02_avatar?.setImageResource(R.mipmap.default_avatar)
                        view02_time?.setText("暂无参与")
                    }else{
                        //-----头像-----
                        view02_avatar?.setVisibility(View.VISIBLE)
                        view02_champion?.setVisibility(View.VISIBLE)
                        ImageLoadUtils.showCircleHeaderImg(this, data?.pinTuLevelList!![1].topUser?.avatar,view02_avatar)
                        view02_time?.setText(StringUtils.makeShortTimeString(this, data?.pinTuLevelList!![1].topSecond!!))
                    }

                    if (data?.pinTuLevelList!![1].mySecond==0){
                        view02_title?.setText("我的成绩　--")
                    }else{
                        view02_title?.setText("我的成绩　${StringUtils.makeShortTimeString(this, data?.pinTuLevelList!![1].mySecond!!)}")
                    }
                    //-----是否解锁-----
                    view02_lock?.setVisibility(if (data?.pinTuLevelList!![1].status!=1) View.VISIBLE else View.GONE)
                    view02_lock_bg?.setVisibility(if (data?.pinTuLevelList!![1].status!=1) View.VISIBLE else View.GONE)
                }
                //-----第3个-----
                2->{
                    if (data?.pinTuLevelList!![2].topSecond==0){
                        //-----暂无参与-----
                        view03_champion?.setVisibility(View.VISIBLE)
                        view03_avatar?.setVisibility(View.VISIBLE)
                        view03_avatar?.setImageResource(R.mipmap.default_avatar)
                        view03_time?.setText("暂无参与")
                    }else{
                        //-----头像-----
                        view03_champion?.setVisibility(View.VISIBLE)
                        view03_avatar?.setVisibility(View.VISIBLE)
                        ImageLoadUtils.showCircleHeaderImg(this, data?.pinTuLevelList!![2].topUser?.avatar,view03_avatar)
                        view03_time?.setText(StringUtils.makeShortTimeString(this, data?.pinTuLevelList!![2].topSecond!!))
                    }


                    if (data?.pinTuLevelList!![2].mySecond==0){
                        view03_title?.setText("我的成绩　--")
                    }else{
                        view03_title?.setText("我的成绩　${StringUtils.makeShortTimeString(this, data?.pinTuLevelList!![2].mySecond!!)}")
                    }
                    //-----是否解锁-----
                    view03_lock?.setVisibility(if (data?.pinTuLevelList!![2].status!=1) View.VISIBLE else View.GONE)
                    // The elvis binds tighter than !=, so this reads (status ?: 0) != 1. It gives
                    // the same result as the checks in the other rows.
                    view03_lock_bg?.setVisibility(if (data?.pinTuLevelList!![2].status?:0!=1) View.VISIBLE else View.GONE)
                }
            }
        }


    }
}
