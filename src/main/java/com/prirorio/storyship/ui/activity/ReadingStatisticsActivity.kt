/*
 * Shows a plan's reading statistics or study report and lets the user share it as an image.
 * onCreateDelay sets up two 12-span grid lists. One is the visible record list fed by
 * recordAdapter. The other is a share list fed by shareAdapter below a header whose pictures are
 * picked at random. It then asks ReadingStatisticsPresenter for data. The presenter answers
 * through showData, which fills both lists and drops any cached share image, and through showShare
 * and refreshComplete. doShare screenshots the share list, saves it to a file and opens a
 * ShareDialog, reusing bitmap and path until the next showData; onDestroy unregisters from
 * EventBus, deletes the file and recycles the bitmap.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.api.QQShareManager
import com.prirorio.storyship.api.SinaShareManager
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.adapter.BaseRecyclerViewAdapter
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.model.entity.ShareBean
import com.prirorio.storyship.model.entity.ShareContentPicture
import com.prirorio.storyship.model.entity.StudyPlanHeaderItem
import com.prirorio.storyship.model.entity.StudyReadPlanItem
import com.prirorio.storyship.model.entity.StudyTargetItme
import com.prirorio.storyship.presenter.ReadingStatisticsPresenter
import com.prirorio.storyship.presenter.contract.ReadingStatisticsContract
import com.prirorio.storyship.ui.adapter.ShareStudyPlanRecordAdapter
import com.prirorio.storyship.ui.adapter.StudyPlanRecordAdapter
import com.prirorio.storyship.utils.BitmapUtils
import com.prirorio.storyship.utils.Callback
import com.prirorio.storyship.utils.DateUtil
import com.prirorio.storyship.utils.MtjUtils
import com.prirorio.storyship.utils.NetWorkUtils
import com.prirorio.storyship.utils.ShareDialog
import com.prirorio.storyship.utils.ShotViewUtils
import com.prirorio.storyship.utils.ToastUtils
import com.prirorio.storyship.utils.ViewUtils
import com.prirorio.storyship.utils.overscroll.OverScrollDecoratorHelper
import com.sina.weibo.sdk.openapi.IWBAPI
import com.tencent.tauth.Tencent

import `in`.srain.cube.views.ptr.PtrClassicFrameLayout
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

import java.io.File
import java.util.Random

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ReadingStatisticsActivity : ShipBaseActivity<ReadingStatisticsPresenter>(), ReadingStatisticsContract.ReadingStatisticsView, View.OnClickListener, ShotViewUtils{

    /**
     * Header view of the share list. It is inflated once without a parent, filled by setTopView
     * and returned as-is by the share adapter's header.
     */
    var topView:View?=null
    private var recordAdapter: StudyPlanRecordAdapter? = null
    private var shareAdapter: ShareStudyPlanRecordAdapter? = null
    /**
     * Path of the saved share image. It is set by doShare, and the file is deleted by delImgFile
     * on each showData and on destroy.
     */
    var imgFilePath: String? = null
    /**
     * Plan style from the "plan_style" extra. "ALL_PLAN" selects the reading-statistics mode; any
     * other value selects the study-report mode.
     */
    private var currentPlanStyle: String? = null
    /**
     * First row of the latest data when it is a ShareBean. Its content fills tv_content, and a
     * non-null value gates both the share overlay in showShare and the sign record in
     * onEventMainThread.
     */
    var mShareBean: ShareBean? = null
    /**
     * Starts as "0" and is replaced by the "study_plan_id" extra in getPreData before the first
     * request.
     */
    private var currentStudyPlanId="0"
    /**
     * Created on the first share and then reused for every later share.
     */
    var shareDialog: ShareDialog? = null
    /**
     * Screenshot of the share list. It is cleared in showData so the next share captures the new
     * data, and recycled in onDestroy.
     */
    var shareBitmap: Bitmap? = null

    /**
     * Unregisters from EventBus before the base teardown, so no RefreshEvent reaches a finished
     * activity. It then deletes the saved image. Recycle errors are ignored so that
     * super.onDestroy still runs.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        delImgFile()
        try {
            shareBitmap?.recycle()
            shareBitmap = null
        }catch (e:Exception){}
        super.onDestroy()
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_readingstatistics
    }

    /**
     * Controls whether the leading ShareBean row stays in the record list. It is 1 by default and
     * 3 in ALL_PLAN mode, and any value other than 1 removes that row. It also changes through the
     * record adapter's callback and showShare.
     */
    var shareViewHolderShowType = 1

    /**
     * Order matters: the presenter and adapters must exist before getPreData reads the extras, and
     * getPreData must set currentPlanStyle and the study plan id before onReLoadData issues the
     * first request.
     */
    override fun onCreateDelay(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        setMPresenter(ReadingStatisticsPresenter(this))
        recordAdapter = StudyPlanRecordAdapter(mActivity)
        // The record adapter reports a new show type through this callback, which may remove the
        // ShareBean row from the adapter's list.
        recordAdapter?.setCallback(object :Callback<Int>{
            override fun call(type: Int) {
                setShareShowType(type)
            }
        })
        findViewById<RecyclerView?>(R.id.recyclerView)?.layoutManager =  GridLayoutManager(mActivity,12)

        findViewById<RecyclerView?>(R.id.recyclerView)?.clipChildren =  false
        findViewById<RecyclerView?>(R.id.recyclerView)?.clipToPadding =  false


        findViewById<RecyclerView?>(R.id.recyclerView)?.adapter = recordAdapter
        findViewById<RecyclerView?>(R.id.share_recyclerView)?.layoutManager =  GridLayoutManager(mActivity,12)

        findViewById<RecyclerView?>(R.id.share_recyclerView)?.clipChildren =  false
        findViewById<RecyclerView?>(R.id.share_recyclerView)?.clipToPadding =  false
        shareAdapter = ShareStudyPlanRecordAdapter(mActivity)
        topView = LayoutInflater.from(this).inflate(R.layout.item_sharestudyplan_top,null)


        // A missing user counts as a boy. Otherwise any sex value other than 0 picks the boy
        // pictures. is24 then chooses between the _24 and _46 picture sets.
        setTopView(if (AppContext.currentUser == null){true}else{AppContext.currentUser?.sex != 0},is24())

        shareAdapter?.addHeader(object : BaseRecyclerViewAdapter.ItemView{
            override fun onCreateView(parent: ViewGroup?): View? {
                return topView
            }

            override fun onBindView(headerView: View?) {

            }

        })
        findViewById<RecyclerView?>(R.id.share_recyclerView)?.adapter = shareAdapter
        var recyclerview_padding = ViewUtils.dip2px(mActivity,20f)
        if (isPad(mActivity)){
            // On tablets the side padding scales with screen width. For example, a 1536 px wide
            // screen gives 1536*316/1536 = 316 px, and 2048 px gives 647168/1536 = 421 px after
            // integer division. Phones use a fixed 20 dp.
            recyclerview_padding = ViewUtils.getScreenWidth(mActivity)*316/1536
        }
        // The 60 dp bottom padding, together with clipToPadding false, lets the last rows scroll
        // into view above that space.
        findViewById<RecyclerView?>(R.id.recyclerView)?.setPadding(recyclerview_padding, 0, recyclerview_padding, ViewUtils.dip2px(mActivity,60f))
        if (isPad(mActivity)){
            val lp = (findViewById<RecyclerView>(R.id.share_recyclerView).layoutParams as RelativeLayout.LayoutParams)
            lp.leftMargin = ViewUtils.dip2px(mActivity,120f)
            lp.rightMargin = ViewUtils.dip2px(mActivity,120f)
            findViewById<RecyclerView>(R.id.share_recyclerView).layoutParams = lp
        }else{
            findViewById<RecyclerView?>(R.id.share_recyclerView)?.setPadding(0,0,0,0)
        }

        OverScrollDecoratorHelper.setUpOverScroll(findViewById<RecyclerView?>(R.id.recyclerView), 0)
        getPreData()

        bindListeners()
        onReLoadData()
    }

    /**
     * Returns true for every style except ALL_PLAN. For ALL_PLAN it returns true only when
     * DateUtil reports an age below 4 from the user's birthday, falling back to "0-0-0" when there
     * is no user or birthday. It falls back to the intent extra when currentPlanStyle is still
     * null, which is the case when it runs from onCreateDelay before getPreData.
     */
    private fun is24():Boolean{
        return if ("ALL_PLAN" == (currentPlanStyle ?: intent.getStringExtra("plan_style"))){
            DateUtil.getAgeYear(AppContext.currentUser?.birthday ?: "0-0-0") < 4f
        }else{
            true
        }
    }

    /**
     * Fills the header slots. img_child and img01 get fixed boy or girl pictures. img02, img04 and
     * img06 draw from age-independent arrays, and img03, img05 and img07 draw from the _24 or _46
     * arrays chosen by is24. Each call can produce a different combination.
     */
    private fun setTopView(isBoy:Boolean,is24: Boolean){
        if (isBoy){
            topView?.findViewById<ImageView?>(R.id.img_child)?.setImageResource(R.mipmap.study_plan_share_bog)
            topView?.findViewById<ImageView?>(R.id.img01)?.setImageResource(R.mipmap.study_plan_share_crown)
            topView?.findViewById<ImageView?>(R.id.img02)?.setImageResource(getImgResId(shareBoyL1))
            topView?.findViewById<ImageView?>(R.id.img04)?.setImageResource(getImgResId(shareBoyL3))
            topView?.findViewById<ImageView?>(R.id.img06)?.setImageResource(getImgResId(shareBoyL5))
            if (is24){
                topView?.findViewById<ImageView?>(R.id.img03)?.setImageResource(getImgResId(shareBoyL2_24))
                topView?.findViewById<ImageView?>(R.id.img05)?.setImageResource(getImgResId(shareBoyL4_24))
                topView?.findViewById<ImageView?>(R.id.img07)?.setImageResource(getImgResId(shareBoyL6_24))
            }else{
                topView?.findViewById<ImageView?>(R.id.img03)?.setImageResource(getImgResId(shareBoyL2_46))
                topView?.findViewById<ImageView?>(R.id.img05)?.setImageResource(getImgResId(shareBoyL4_46))
                topView?.findViewById<ImageView?>(R.id.img07)?.setImageResource(getImgResId(shareBoyL6_46))
            }
        }else{
            topView?.findViewById<ImageView?>(R.id.img_child)?.setImageResource(R.mipmap.study_plan_share_girl)
            topView?.findViewById<ImageView?>(R.id.img01)?.setImageResource(R.mipmap.study_plan_share_bow_tie)
            topView?.findViewById<ImageView?>(R.id.img02)?.setImageResource(getImgResId(shareGirlL1))
            topView?.findViewById<ImageView?>(R.id.img04)?.setImageResource(getImgResId(shareGirlL3))
            topView?.findViewById<ImageView?>(R.id.img06)?.setImageResource(getImgResId(shareGirlL5))
            if (is24){
                topView?.findViewById<ImageView?>(R.id.img03)?.setImageResource(getImgResId(shareGirlL2_24))
                topView?.findViewById<ImageView?>(R.id.img05)?.setImageResource(getImgResId(shareGirlL4_24))
                topView?.findViewById<ImageView?>(R.id.img07)?.setImageResource(getImgResId(shareGirlL6_24))
            }else{
                topView?.findViewById<ImageView?>(R.id.img03)?.setImageResource(getImgResId(shareGirlL2_46))
                topView?.findViewById<ImageView?>(R.id.img05)?.setImageResource(getImgResId(shareGirlL4_46))
                topView?.findViewById<ImageView?>(R.id.img07)?.setImageResource(getImgResId(shareGirlL6_46))
            }
        }
    }

    /**
     * Picks a uniformly random element. The array must not be empty, because getRandom passes its
     * size to Random.nextInt, which throws on 0. An array with a single element always returns
     * that element.
     */
    fun getImgResId(array: Array<Int>):Int{
        val index = getRandom(array.size)
        return  array[index]
    }

    /**
     * Candidate pictures for each header slot. The L2, L4 and L6 groups each come in _24 and _46
     * variants, and L3 and L5 hold one picture each.
     */
    var shareBoyL1 = arrayOf(R.mipmap.share_boy_l1_01,R.mipmap.share_boy_l1_02,R.mipmap.share_boy_l1_03,R.mipmap.share_boy_l1_04)
    var shareBoyL2_24 = arrayOf(R.mipmap.share_boy_l2_24_01,R.mipmap.share_boy_l2_24_02,R.mipmap.share_boy_l2_24_03,R.mipmap.share_boy_l2_24_04,R.mipmap.share_boy_l2_24_05,R.mipmap.share_boy_l2_24_06,R.mipmap.share_boy_l2_24_07,R.mipmap.share_boy_l2_24_08)
    var shareBoyL2_46 = arrayOf(R.mipmap.share_boy_l2_46_01,R.mipmap.share_boy_l2_46_02,R.mipmap.share_boy_l2_46_03,R.mipmap.share_boy_l2_46_04,R.mipmap.share_boy_l2_46_05)
    var shareBoyL3 = arrayOf(R.mipmap.share_boy_l3_01)
    var shareBoyL4_24 = arrayOf(R.mipmap.share_boy_l4_24_01,R.mipmap.share_boy_l4_24_02,R.mipmap.share_boy_l4_24_03,R.mipmap.share_boy_l4_24_04,R.mipmap.share_boy_l4_24_05,R.mipmap.share_boy_l4_24_06)
    var shareBoyL4_46 = arrayOf(R.mipmap.share_boy_l4_46_01,R.mipmap.share_boy_l4_46_02,R.mipmap.share_boy_l4_46_03,R.mipmap.share_boy_l4_46_04,R.mipmap.share_boy_l4_46_05,R.mipmap.share_boy_l4_46_06)
    var shareBoyL5 = arrayOf(R.mipmap.share_boy_l5_01)
    var shareBoyL6_24 = arrayOf(R.mipmap.share_boy_l6_24_01,R.mipmap.share_boy_l6_24_02,R.mipmap.share_boy_l6_24_03,R.mipmap.share_boy_l6_24_04,R.mipmap.share_boy_l6_24_05,R.mipmap.share_boy_l6_24_06,R.mipmap.share_boy_l6_24_07,R.mipmap.share_boy_l6_24_08)
    var shareBoyL6_46 = arrayOf(R.mipmap.share_boy_l6_46_01,R.mipmap.share_boy_l6_46_02,R.mipmap.share_boy_l6_46_03,R.mipmap.share_boy_l6_46_04,R.mipmap.share_boy_l6_46_05,R.mipmap.share_boy_l6_46_06)

    var shareGirlL1 = arrayOf(R.mipmap.share_girl_l1_01,R.mipmap.share_girl_l1_02,R.mipmap.share_girl_l1_03,R.mipmap.share_girl_l1_04)
    var shareGirlL2_24 = arrayOf(R.mipmap.share_girl_l2_24_01,R.mipmap.share_girl_l2_24_02,R.mipmap.share_girl_l2_24_03,R.mipmap.share_girl_l2_24_04,R.mipmap.share_girl_l2_24_05,R.mipmap.share_girl_l2_24_06)
    var shareGirlL2_46 = arrayOf(R.mipmap.share_girl_l2_46_01,R.mipmap.share_girl_l2_46_02,R.mipmap.share_girl_l2_46_03,R.mipmap.share_girl_l2_46_04,R.mipmap.share_girl_l2_46_05,R.mipmap.share_girl_l2_46_06,R.mipmap.share_girl_l2_46_07,R.mipmap.share_girl_l2_46_08)
    var shareGirlL3 = arrayOf(R.mipmap.share_girl_l3_02)
    var shareGirlL4_24 = arrayOf(R.mipmap.share_girl_l4_24_01,R.mipmap.share_girl_l4_24_02,R.mipmap.share_girl_l4_24_03,R.mipmap.share_girl_l4_24_04,R.mipmap.share_girl_l4_24_05,R.mipmap.share_girl_l4_24_06,R.mipmap.share_girl_l4_24_07)
    var shareGirlL4_46 = arrayOf(R.mipmap.share_girl_l4_46_01,R.mipmap.share_girl_l4_46_02,R.mipmap.share_girl_l4_46_03,R.mipmap.share_girl_l4_46_04,R.mipmap.share_girl_l4_46_05)
    var shareGirlL5 = arrayOf(R.mipmap.share_girl_l5_01)
    var shareGirlL6_24 = arrayOf(R.mipmap.share_girl_l6_24_01,R.mipmap.share_girl_l6_24_02,R.mipmap.share_girl_l6_24_03,R.mipmap.share_girl_l6_24_04,R.mipmap.share_girl_l6_24_05,R.mipmap.share_girl_l6_24_06,R.mipmap.share_girl_l6_24_07)
    var shareGirlL6_46 = arrayOf(R.mipmap.share_girl_l6_46_01,R.mipmap.share_girl_l6_46_02,R.mipmap.share_girl_l6_46_03,R.mipmap.share_girl_l6_46_04,R.mipmap.share_girl_l6_46_05,R.mipmap.share_girl_l6_46_06,R.mipmap.share_girl_l6_46_07,R.mipmap.share_girl_l6_46_08,R.mipmap.share_girl_l6_46_09)
    /**
     * One Random shared by every header slot pick in this activity.
     */
    val random = Random()

    /**
     * 获取一堆数据中的随机数
     */
    fun getRandom(count:Int):Int{
        // Returns a value from 0 up to but not including count. For example, count 4 gives 0, 1, 2
        // or 3.
        return random.nextInt(count)
    }

    /**
     * Stores the type and, when it is not 1, removes a leading ShareBean from the record adapter's
     * own list and animates its removal. Any failure is swallowed, for example when the adapter
     * data is still null and the cast throws, so the stored type still takes effect on the next
     * showData.
     */
    private fun setShareShowType(type:Int){
        try {
            shareViewHolderShowType = type
            val list = recordAdapter?.data as ArrayList<Any>
            if (shareViewHolderShowType !=1 && list.size>0 && list[0] is ShareBean){
                list.removeAt(0)
                recordAdapter?.notifyItemRemoved(0)
            }
        }catch (e:Exception){}
    }

    /**
     * Pull-to-refresh reloads without tips, unlike onReLoadData. The pull-down check tests the
     * record RecyclerView rather than the content view passed in, so a pull starts a refresh only
     * when that list is scrolled to its top.
     */
    private fun bindListeners(){
        findViewById<ImageView>(R.id.iv_navigation_left).setOnClickListener(this)
        findViewById<RelativeLayout?>(R.id.relativeLayout_window)?.setOnClickListener(this)
        findViewById<PtrClassicFrameLayout?>(R.id.ptframelayout)?.setTransation(true)//开启header透明
        findViewById<PtrClassicFrameLayout?>(R.id.ptframelayout)?.setPtrHandler(object :PtrHandler{
            override fun onRefreshBegin(frame: PtrFrameLayout) {
                getData(false)
            }

            override fun checkCanDoRefresh(frame: PtrFrameLayout, content: View, header: View): Boolean {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, findViewById<RecyclerView>(R.id.recyclerView), header)
            }
        })
    }

    /**
     * Ends the pull-to-refresh header animation once the presenter reports the load has finished.
     */
    override fun refreshComplete() {
        super.refreshComplete()
        refreshFinish(findViewById<PtrClassicFrameLayout>(R.id.ptframelayout))
    }

    /**
     * Must run before any getData call, because it sets currentPlanStyle and currentStudyPlanId.
     * ALL_PLAN shows the "阅读统计" title and sets show type 3, so the ShareBean row is dropped from
     * the record list. Other styles log a reading-statistics event and show "学习报告". The share
     * button is wired here but stays hidden until showData runs.
     */
    private fun getPreData(){
        currentPlanStyle = intent.getStringExtra("plan_style")
        currentStudyPlanId = intent.getStringExtra("study_plan_id").toString()
        if ("ALL_PLAN" == currentPlanStyle){
            findViewById<TextView?>(R.id.tv_navigation_tittle)?.text = "阅读统计"
            shareViewHolderShowType = 3
        }else{
            MtjUtils.readingStatistics(applicationContext)
            findViewById<TextView?>(R.id.tv_navigation_tittle)?.text = "学习报告"
        }
        findViewById<ImageView?>(R.id.iv_navigation_right2)?.setImageResource(R.mipmap.black_share)
        findViewById<ImageView?>(R.id.iv_navigation_right2)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                doShare()
            }
        })
    }

    /**
     * Used for the first load and for reloads, and shows loading tips, unlike the pull-to-refresh
     * path.
     */
    override fun onReLoadData() {
        super.onReLoadData()
        getData(true)
    }

    private fun getData(isShowTips: Boolean){
        mPresenter?.getData(mActivity,currentPlanStyle,currentStudyPlanId,isShowTips)
    }

    /**
     * Does nothing on null or empty data, so earlier content stays. For example, with a show type
     * of 3 and data [ShareBean, header, read item], the ShareBean is kept in mShareBean and the
     * record list gets [header, read item].
     */
    override fun showData(list: java.util.ArrayList<Any>?) {
        if (list == null || list.isEmpty()){return}
        if (list.size>0 && list[0] is ShareBean){
            mShareBean = list[0] as ShareBean
            findViewById<TextView?>(R.id.tv_content)?.text = mShareBean?.content
            if (shareViewHolderShowType!=1){
                list.removeAt(0)
            }
        }
        recordAdapter?.setDatas(list)

        // The share list is rebuilt from the same data. Header items go in at index 0, read_type
        // StudyReadPlanItems at index 1 and StudyTargetItme entries at index 2, giving header,
        // read item and target when they arrive in that order.
        val lists:ArrayList<Any> = ArrayList()
        for (index in 0 .. list.size-1){
            if (list[index] is StudyPlanHeaderItem){lists.add(0,list[index])}
            if (list[index] is StudyReadPlanItem){
                val item = list[index] as StudyReadPlanItem
                if ("read_type" == item.type){
                    lists.add(1,list[index])
                }
            }

            if (list[index] is StudyTargetItme){lists.add(2,list[index])}
        }
        // A trailing false element is appended as the last entry of the share list.
        lists.add(false)
        //分享图片内容集合
        shareAdapter?.setDatas(lists)
        // New data invalidates the old screenshot and saved file, so the next doShare captures and
        // saves again.
        shareBitmap = null
        delImgFile()
        imgFilePath = null
        // Scrolls to the final adapter position, with the header counted. For example, 4 data
        // items plus 1 header gives position 4.
        findViewById<RecyclerView?>(R.id.share_recyclerView)?.scrollToPosition(lists.size-1+ shareAdapter!!.headerCount)
        findViewById<RecyclerView?>(R.id.recyclerView)?.visibility = View.VISIBLE
        findViewById<ImageView?>(R.id.iv_navigation_right2)?.visibility = View.VISIBLE
    }

    /**
     * Opens the share overlay only when a ShareBean arrived. Switching to type 3 then removes that
     * ShareBean row from the record list.
     */
    override fun showShare() {
        if (mShareBean!=null){findViewById<RelativeLayout?>(R.id.relativeLayout_window)?.visibility = View.VISIBLE}
        setShareShowType(3)
    }

    /**
     * The back arrow closes the activity, and tapping the overlay hides it again.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_navigation_left-> finish()
            R.id.relativeLayout_window-> findViewById<RelativeLayout?>(R.id.relativeLayout_window)?.visibility = View.GONE
            else->{}
        }
    }

    /**
     * 执行分享
     */
    private fun doShare() {
        // Sharing stops with a toast when there is no data connection, before any capture or file
        // write.
        if (!NetWorkUtils.dataConnected(mActivity)){
            ToastUtils.showMessage(R.string.no_net_work);
            return
        }
        try {
            // Shows tips type 5 while the image is prepared. The worker thread later calls
            // hideTips with type 7.
            showTips(5)
            // The captured bitmap is reused for later shares until new data is shown.
            if (shareBitmap == null){
                shareBitmap = this.shotRecyclerView(findViewById<RecyclerView>(R.id.share_recyclerView),0)
            }
            // The image is saved once, named by the current time in milliseconds. The cached path
            // is reused until new data is shown or delImgFile runs on destroy.
            if (TextUtils.isEmpty(imgFilePath)){
                imgFilePath = BitmapUtils.SaveImageToSysAlbum(shareBitmap,System.currentTimeMillis().toString(),this,false)
            }
            // The dialog is built against the activity's root view on the first share and then
            // reused.
            if (shareDialog == null){
                shareDialog = ShareDialog(mActivity, getRootView(mActivity), false)
            }

            val sharePic = ShareContentPicture(shareBitmap)
            // The path check and dialog display are posted back to the UI thread from this worker.
            // An empty path means saving failed and only a retry toast appears.
            val thread:Thread = Thread(Runnable {
                if (TextUtils.isEmpty(imgFilePath)){
                    runOnUiThread {
                        ToastUtils.showMessage("图片获取失败,请重试")
                    }
                }else{
                    runOnUiThread {
                        sharePic.imagePath  = imgFilePath
                        shareDialog?.setShareContent(sharePic)
                        shareDialog?.show()
                    }
                }
                 hideTips(7)
            })
            thread.start()


        }catch (e : Exception){
            ToastUtils.showMessage(R.string.no_data)
        }
    }

    /**
     * Left empty, so this activity does no window fitting of its own here.
     */
    override fun fitSystemWindow(context: Activity?) {

    }

    /**
     * Deletes the saved share image if the path is set and the file exists. Errors are ignored,
     * and the path itself is not cleared.
     */
    fun delImgFile(){
        try {
            if (!TextUtils.isEmpty(imgFilePath)){
                val file = File(imgFilePath!!)
                if (file.exists()){
                    file.delete()
                }
            }
        }catch (e:Exception){}


    }

    /**
     * Only tags 209 and 241 lead to a sign record, and only when a ShareBean has arrived and the
     * show type is not 3, which excludes ALL_PLAN mode.
     */
    @Subscribe
    fun onEventMainThread(event: RefreshEvent) {
        val tag = event.tag
        if (tag == 209 || tag == 241 ) {
            if (mShareBean!=null && shareViewHolderShowType !=3){
                mPresenter?.addSignRecord(this)
            }

        }
    }

    /**
     * Passes results to the Tencent SDK only while the QQ share manager holds a listener, so QQ
     * share callbacks reach it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (QQShareManager.getInstance(this).iUiListener != null){
            Tencent.onActivityResultData(requestCode, resultCode, data, QQShareManager.getInstance(this).iUiListener);
        }
    }

    /**
     * Passes the new intent to the Weibo API together with the share callback, so results of a
     * Weibo share come back through SinaShareManager.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val mwbapi: IWBAPI? = SinaShareManager.getInstance(this).mWBAPI
        if (mwbapi != null){
            mwbapi.doResultIntent(intent,
                SinaShareManager.getInstance(this).mWbShareCallback);
        }
    }
}
