/*
 * Shows the user's records as a vertical list of weekly pages that snaps one page at a time, with
 * pull-to-refresh, a JSON copy on disk and an empty-state card. initData registers with EventBus,
 * builds the views and shows the disk copy; lazyFetchData then asks RecordPresenter for fresh
 * data, which comes back through showRecordData, refreshComplete and refreshTimeLine. recordResult
 * is the shared model. The event handler and the delete and merge helpers change its
 * growthDiaryWeekList in place. After a change they notify the host activity through
 * OnGetRecordListener, rebind the adapter through refreshData, and usually rewrite the disk copy.
 */
package com.prirorio.storyship.ui.fragment

import android.app.Activity
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.CardView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.PagerSnapHelper
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.api.DeleteUserDiaryApi
import com.prirorio.storyship.base.fragment.ShipBaseFragment
import com.prirorio.storyship.model.entity.RecordItem
import com.prirorio.storyship.model.entity.RecordResult
import com.prirorio.storyship.model.entity.RecordWeekItem
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.presenter.RecordPresenter
import com.prirorio.storyship.presenter.contract.RecordContract
import com.prirorio.storyship.ui.ViewHolder.RecordViewHolder
import com.prirorio.storyship.ui.activity.ShipRecordactivity
import com.prirorio.storyship.ui.adapter.RecordAdapter
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.DateUtil
import com.prirorio.storyship.utils.FileUtils
import com.prirorio.storyship.utils.PhoneManager
import com.prirorio.storyship.utils.UserManager
import com.prirorio.storyship.utils.ViewUtils
import com.prirorio.storyship.utils.photo.GlideImageLoader
import com.prirorio.storyship.utils.photo.SelectDialog
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.bean.VideoItem
import com.lzy.imagepicker.view.CropImageView

import `in`.srain.cube.views.ptr.PtrClassicFrameLayout
import `in`.srain.cube.views.ptr.PtrDefaultHandler
import `in`.srain.cube.views.ptr.PtrFrameLayout
import `in`.srain.cube.views.ptr.PtrHandler

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 记录的Fragment
 */
class RecordFragment : ShipBaseFragment<RecordPresenter>(), RecordContract.RecordView,
    DeleteUserDiaryApi {
    /**
     * Set in onAttach to the host activity. It stays null if the host is not a ShipRecordactivity,
     * and it is nulled in onDestroy; every call uses ?. so notifications are then skipped.
     */
    private var onGetRecordListener: OnGetRecordListener? = null
    private var recordAdapter: RecordAdapter? = null
    /**
     * Replaced by showRecordData and changed in place by the event handlers; cacheData writes
     * exactly this object to disk.
     */
    private var recordResult: RecordResult? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    override fun getLayoutId(): Int = R.layout.fragment_record
    /**
     * The cast throws for any host other than ShipRecordactivity; the empty catch swallows it, so
     * the fragment still works but never notifies the host. super.onAttach sits in the same try.
     */
    override fun onAttach(activity: Activity?) {
        try {
            super.onAttach(activity)
            onGetRecordListener = activity as ShipRecordactivity
        } catch (e: Exception) {
        }
    }

    /**
     * Sizes the empty card from the screen width with integer math. On a phone 750 px wide the
     * card is 580 x 812; at 1080 px it is 1080*580/750 = 835 by 1080*812/750 = 1169, with the
     * fractions truncated. If the card is missing, params stays null and nothing is resized.
     */
    private fun resetEmptyView() {
        var params: ViewGroup.LayoutParams? = null
        var carView = mMainView?.findViewById<CardView>(R.id.empty_card)
        if (carView != null) {
            params = carView!!.layoutParams
        }
        val screenWidth = ViewUtils.getScreenWidth(context)
        var height = 0
        var width = 0
        if (PhoneManager.isPad(context)) {
            //平板宽高计算
            height = screenWidth.times(1200).div(1536)
            width = screenWidth.times(858).div(1536)
        } else {
            //手机宽高计算 5×：3.5×
            height = screenWidth.times(812).div(750)
            width = screenWidth.times(580).div(750)
        }
        params?.width = width
        params?.height = height
        carView = mMainView?.findViewById<CardView>(R.id.empty_card)
        carView?.layoutParams = params
    }


    /**
     * Order matters: the presenter is created in initDefaultData before any request. The adapter
     * must exist before loadCacheData, because showRecordData hands data to
     * recordAdapter?.setDatas, and a null adapter would drop the cached list without notice.
     */
    override fun initData(inflater: LayoutInflater?) {
        EventBus.getDefault().register(this)
        initDefaultData()
        resetEmptyView()
        initRecyclerView()
        initImagePicker()
        bindListener()
        loadCacheData()
    }

    /**
     * Used only as the picker's selection limit.
     */
    private var maxImgCount = 9               //允许选择图片最大数

    private fun initDefaultData() {
        try {
            // Every later presenter call uses mPresenter?., so if this line fails, loads and week
            // refreshes do nothing and the error is swallowed below.
            mPresenter = RecordPresenter(this)
            mMainView?.findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)?.transation = true
            // The left navigation button closes the whole host activity, not just this fragment.
            mMainView?.findViewById<ImageView>(R.id.iv_navigation_left)?.setOnClickListener(View.OnClickListener {
                activity?.finish()
            })

            setNavBgTrans()
            mMainView?.findViewById<TextView>(R.id.tv_navigation_tittle)?.text = "时光小屋"
        } catch (e: Exception) {

        }
    }

    private fun setNavBgTrans() {
        mMainView?.findViewById<RelativeLayout>(R.id.rl_navigation_root)?.setBackgroundColor(resources.getColor(R.color.transparent))
    }

    /**
     * Holds the images returned by the picker. It is only read in onActivityResult and is cleared
     * in onDestroy.
     */
    private var selImageList: ArrayList<ImageItem>? = null
    /**
     * The picker is configured through getInstance(), so these settings apply to later launches
     * that use that same instance.
     */
    private fun initImagePicker() {
        val imagePicker = ImagePicker.getInstance()
        imagePicker.imageLoader = GlideImageLoader()   //设置图片加载器
        imagePicker.isShowCamera = false  //显示拍照按钮
        imagePicker.isCrop = false        //允许裁剪（单选才有效）
        imagePicker.isSaveRectangle = true //是否按矩形区域保存
        imagePicker.selectLimit = maxImgCount    //选中数量限制
        imagePicker.style = CropImageView.Style.RECTANGLE  //裁剪框的形状
        imagePicker.focusWidth = 800   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.focusHeight = 800  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.outPutX = 1000//保存文件的宽度。单位像素
        imagePicker.outPutY = 1000//保存文件的高度。单位像素
    }


    /**
     * The RecyclerView is looked up by id each time it is used. PagerSnapHelper makes a fling
     * settle on a single item, so each week shows as one page.
     */
    private fun initRecyclerView() {
        linearLayoutManager = LinearLayoutManager(mActivity)
        mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = linearLayoutManager
        recordAdapter = RecordAdapter(mActivity)
        mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = recordAdapter
        //按页吸附滑动
        val  linearSnapHelper =  PagerSnapHelper()
        linearSnapHelper.attachToRecyclerView(mMainView?.findViewById(R.id.recyclerView))
    }

    private fun bindListener() {
        // A pull runs getRecordData(false, false), so there is no loading tip and the cache-tip
        // flag is off. checkCanDoRefresh tests the RecyclerView instead of the given content view,
        // so a pull only starts when the list is at its top.
        mMainView?.findViewById<PtrClassicFrameLayout>(R.id.ptframelayout)?.setPtrHandler(
            object : PtrHandler {
                override fun onRefreshBegin(frame: PtrFrameLayout) {
                    getRecordData(false, false)
                }

                override fun checkCanDoRefresh(
                    frame: PtrFrameLayout,
                    content: View,
                    header: View
                ): Boolean {
                    return PtrDefaultHandler.checkContentCanBePulledDown(
                        frame,
                        mMainView?.findViewById(R.id.recyclerView),
                        header
                    )
                }
            })

        // An empty listener still makes the empty layout clickable, so taps on it are consumed
        // rather than passed to views below.
        mMainView?.findViewById<LinearLayout>(R.id.rl_empty)?.setOnClickListener {  }
    }


    /**
     * True once a disk copy has been shown. onReLoadData passes its negation as
     * isHaveLastCacheTips.
     */
    private var isHaveCacheDate = false
    /**
     * Reads record_info.json, the same file cacheData writes. It passes isNeedCache=false, so the
     * file is not rewritten, and the first week's selectPosition is reset to 0.
     */
    private fun loadCacheData() {
        try {
            val data = UserManager.getJsonInfo(RecordResult::class.java, "record_info.json")
            if (data != null) {
                isHaveCacheDate = true
                showRecordData(data, false)
            }
        } catch (e: Exception) {

        }
    }

    private fun delectTempVideoAndTempCovers() {
        //放到子线程处理
        Thread {
            //delele task
            FileUtils.delectVideoTempFils()
            FileUtils.deletCoversTempFiles()
        }.start() //作用是启动线程

    }

    /**
     * Called by the base class when the fragment should fetch; it delegates to onReLoadData.
     */
    override fun lazyFetchData() {
        super.lazyFetchData()
        onReLoadData()
    }

    override fun onReLoadData() {
        super.onReLoadData()
        // The second flag is true only when no disk copy was shown. For example, on a first launch
        // without a cache it is true.
        getRecordData(false, !isHaveCacheDate);
    }

    /**
     * When isNeedLoadingTips is true, the empty tip is hidden before the request so it does not
     * show while loading. Any exception is swallowed.
     */
    private fun getRecordData(isNeedLoadingTips: Boolean, isHaveLastCacheTips: Boolean) {
        try {
            if (isNeedLoadingTips) {
                showOrHideEmptyTips(false)
            }
            mPresenter?.getRecordData(mActivity, isNeedLoadingTips, isHaveLastCacheTips)
        } catch (e: Exception) {

        }
    }

    /**
     * Ends the pull-to-refresh header animation once the presenter reports the load has finished.
     */
    override fun refreshComplete() {
        super.refreshComplete()
        refreshFinish(mMainView?.findViewById(R.id.ptframelayout))
    }

    /**
     * isNeedCache=true marks fresh data, which is written to disk. false marks data read from
     * disk, which only resets the first week's selectPosition. The host is notified before the
     * adapter is rebound. listData is assigned growthDiaryWeekList here, and refreshData passes
     * listData to the adapter.
     */
    override fun showRecordData(result: RecordResult?, isNeedCache: Boolean) {
        try {
            recordResult = result
            if (isNeedCache) {
                cacheData()
            } else {
                result?.growthDiaryWeekList?.firstOrNull()?.selectPosition = 0

            }
            mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.VISIBLE
            onGetRecordListener?.onGetRecord(recordResult)
            listData = result?.growthDiaryWeekList
            refreshData()
        } catch (e: Exception) {
        }
    }

    /**
     * Overwrites the whole file with the current recordResult. It is called after each in-place
     * edit so the next cold start shows the edited list.
     */
    private fun cacheData() {
        UserManager.saveJSONInfo(recordResult, "record_info.json")
    }

    private fun showDialog(
        listener: SelectDialog.SelectDialogListener,
        names: List<String>
    ): SelectDialog {
        val dialog = SelectDialog(
            mActivity,
            R.style.transparentFrameWindowStyle, listener,
            names
        )
        if (mActivity?.isFinishing == false) {
            dialog.show()
        }
        return dialog
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 100 returns several selected images; request 101 returns one cropped image as a
        // one-item list. In any other case selImageList keeps its previous value.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (requestCode == 100 && data != null) {
                //添加图片返回
                selImageList =
                    data.getSerializableExtra("extra_result_items") as ArrayList<ImageItem>?
            } else if (requestCode == 101 && data != null) {
                //裁剪返回
                val path = data.getStringExtra("imageItem")
                val width = data.getIntExtra("imageWidth", 0)
                val height = data.getIntExtra("imageHeight", 0)
                val imageItem = ImageItem()
                imageItem.path = path
                imageItem.width = width
                imageItem.height = height
                // A cropped image gets the current time as its dateTime.
                imageItem.dateTime = DateUtil.getCurrentDayTime()
                selImageList = ArrayList<ImageItem>()
                selImageList?.add(0, imageItem)
            }
            // The post screen opens only for a non-null, non-empty selection.
            if (selImageList?.isEmpty() == false) {
                ActsUtils.startPostImgAct(mActivity, selImageList, ActsUtils.GROWTH_POST_FLAG, null)
            }
        }
    }

    /**
     * Because the parameter is Any, every event posted to the default bus reaches this method;
     * anything that is neither a RefreshEvent nor a VideoItem is ignored. With no threadMode
     * given, EventBus calls it on the posting thread. Bad casts of event data throw inside the try
     * and are swallowed.
     */
    @Subscribe
    fun onEventMainThread(event: Any) {
        try {
            if (event is RefreshEvent) {
                when (event.tag) {
                    202, 231 -> {
                        //重新加载记录数据
                        scrollToTop(0)
                        // The list jumps to the first page, then reloads with the empty tip hidden
                        // and both flags true.
                        getRecordData(true, true)
                    }
                    235 -> {
                        //更新某一周的总数
                        var weekNum = 0
                        var totalNum = 0
                        // datas[0] is the week number and datas[1] the new total; a non-Int value
                        // throws and the update is dropped.
                        weekNum = event.datas[0] as Int
                        totalNum = event.datas[1] as Int
                        refreshWeekTotoalNum(weekNum, totalNum)
                    }
                    236 -> {
                        //更新某一周的数据
                        val item = event.data as RecordWeekItem
                        scrollChildToSelectPostion(item)
                    }
                    233 -> {
                        //删除单条记录
                        val root = event.data as RecordItem
                        // The server request is made first, and the local list is trimmed in the
                        // same call without checking that request's outcome.
                        deleteUserDiary(mActivity, root.diaryId.toString())
                        deleteData(root)
                    }
                    234 -> {
                        //刷新时光轴
                        onGetRecordListener?.onGetRecord(recordResult)
                    }
                }
            } else if (event is VideoItem) {
                val video = event
                // A posted VideoItem opens the video cover screen for that video.
                ActsUtils.startDivisionVideoCoverAct(this.mActivity, video)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Merges an updated week into recordResult. It searches from the last index down by weekNum
     * and copies page, image list and selectPosition. A week with no images and a page whose
     * isHasNext is false is removed (haveIndex -2). Otherwise a week with fewer than 8 images and
     * isHasNext true asks the presenter for more, and haveIndex is its position. firstTop is read
     * before any removal shifts positions.
     */
    private fun scrollChildToSelectPostion(recordWeekItem: RecordWeekItem?) {
        try {
            var firstTop = 0
            firstTop = linearLayoutManager?.findFirstVisibleItemPosition() ?: 0
            // Returns early on a null item, a null result or an empty week list. A null week list
            // falls through with lastIndex -1, so the loop does not run.
            if (recordWeekItem == null || recordResult == null || recordResult?.growthDiaryWeekList?.isEmpty() == true) {
                return
            }

            val lastIndex = (recordResult?.growthDiaryWeekList?.size ?: 0) - 1
            // -1：未找到；-2：整周被删除；否则为找到的位置
            var haveIndex = -1
            for (i in lastIndex downTo 0) {
                var item: RecordWeekItem? = recordResult?.growthDiaryWeekList?.get(i)
                if (item != null) {
                    if (item.weekNum == recordWeekItem?.weekNum) {
                        //更新数据
                        item.page=recordWeekItem?.page
                        item.userGrowthDiaryImgList = (recordWeekItem?.userGrowthDiaryImgList)
                        item.selectPosition=recordWeekItem.selectPosition
                        // With the page!=null check, the page==null branch never decides the
                        // result; this removes the week only when a page exists and isHasNext is
                        // false.
                        if (item.userGrowthDiaryImgList?.isEmpty()==true&&item.page!=null&& ((item.page?.isHasNext) == false || item.page == null)) {
                            //没有数据而且也没有更多
                            if (item.crossYear == 1 && i < lastIndex) {
                                //删除后寻找上一次周
                                val oldItem = recordResult?.growthDiaryWeekList?.get(i + 1)
                                if (oldItem != null && oldItem.crossYear == 0) {
                                    // If the removed week has crossYear 1, the entry after it (i +
                                    // 1) gets crossYear 1 when it had 0. Example: removing index 2
                                    // of 5 marks index 3.
                                    oldItem.crossYear = 1
                                }
                        }
                            recordResult?.growthDiaryWeekList?.removeAt(i)
                            haveIndex = -2
                            break
                        }

                        if (item.userGrowthDiaryImgList?.size ?: 0 < 8 && (item.page) != null && (item.page?.isHasNext) == true) {
                            //刷新入口
                            refreshWeekData(item)
                        }
                        haveIndex = i
                        break
                    }
                }
            }
            if (haveIndex != -1) {
                //刷新列表 重新定位数据
                onGetRecordListener?.onGetRecord(recordResult)
                if (haveIndex == -2) {
                    //整周被删除，刷新整个列表
                    refreshData()
                } else {
                    // Only the first visible week is refreshed through its view holder; another
                    // matched position is not rebound here. If that holder is null, the cast
                    // throws and the catch ends the method after the host was notified but before
                    // the cache write.
                    if (firstTop == haveIndex) {
                        (mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.findViewHolderForAdapterPosition(
                            firstTop
                        ) as RecordViewHolder).refreshData()
                    }
                }
                cacheData()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Public entry: scans from index 0 and jumps to the first week whose weekNum matches data; if
     * none matches or data is null, nothing moves.
     */
    fun scrollToSellectItem(data: RecordItem?) {
        try {
            val haveIndex = (recordResult?.growthDiaryWeekList?.size ?: 0) - 1
            for (i in 0..haveIndex) {
                var item = recordResult?.growthDiaryWeekList?.get(i)
                if (item != null && data != null && item.weekNum == data.weekNum) {
                    scrollToTop(i)
                    break
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun scrollToTop(i: Int) {
        try {
             // scrollToPosition jumps straight to the position without animating.
             mMainView?.findViewById<RecyclerView>(R.id.recyclerView)?.scrollToPosition(i)
        } catch (e: Exception) {

        }
    }

    /**
     * Removes every image in the first matching week (searching from the end) whose diaryId equals
     * root.diaryId, lowering page.rsCount by one per removal. It then applies the same empty-week
     * removal, crossYear carry and fetch-more rules as scrollChildToSelectPostion. Notify, rebind
     * and cache run even when nothing matched.
     */
    private fun deleteData(root: RecordItem?) {
        if (root != null) {
            try {
                //删除单个图片
                if (recordResult == null || recordResult?.growthDiaryWeekList?.isEmpty() == true) {
                    return
                }
                val haveIndex = (recordResult?.growthDiaryWeekList?.size ?: 0) - 1

                items@ for (i in haveIndex downTo 0) {
                    val item = recordResult?.growthDiaryWeekList?.get(i)
                    if (item != null) {
                        if (item.weekNum == root.weekNum) {
                            for (j in (item.userGrowthDiaryImgList?.size ?: 0) - 1 downTo 0 step 1) {
                                val subItem = item.userGrowthDiaryImgList?.get(j)
                                if (subItem != null && subItem.diaryId == root.diaryId) {
                                    item.userGrowthDiaryImgList?.removeAt(j)
                                    item?.page?.let {
                                        it?.rsCount = (item?.page?.rsCount ?: 0)-1
                                    }
                                }
                            }

                            if (item.userGrowthDiaryImgList?.isEmpty()== true && item.page!=null&&item.page?.isHasNext == false) {
                                //不存在数据直接删除该周记录
                                if (item.crossYear == 1 && i < haveIndex) {
                                    //删除后寻找上一次周
                                    val oldItem = recordResult?.growthDiaryWeekList?.get(i + 1)
                                    if (oldItem != null && oldItem.crossYear == 0) {
                                        //记录上一周是跨年的
                                        oldItem.crossYear = 1
                                    }
                                }
                                recordResult?.growthDiaryWeekList?.removeAt(i)
                                break@items
                            }

                            if (item.userGrowthDiaryImgList?.size ?: 0 < 8  && item.page!=null&&item.page?.isHasNext == true) {
                                //刷新入口
                                refreshWeekData(item)
                            }
                            // This break leaves the week loop, so only one week is ever processed.
                            break
                        }
                    }
                }
                onGetRecordListener?.onGetRecord(recordResult)
                refreshData()
                cacheData()
            } catch (e: Exception) {

            }
        }
    }

    /**
     * A null result or week list gives false, so the empty tip is hidden rather than shown.
     */
    private fun refreshData() {
        showOrHideEmptyTips(recordResult?.growthDiaryWeekList?.isEmpty() ?:false)
        recordAdapter?.setDatas(listData)
    }

    private fun showOrHideEmptyTips(isNeedShow: Boolean) {
        // INVISIBLE keeps the empty layout's space in the layout, unlike GONE.
        mMainView?.findViewById<LinearLayout>(R.id.rl_empty)?.visibility = if (isNeedShow) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Sets page.rsCount of the week whose weekNum equals selposittion and notifies the host. The
     * cache is rewritten even when no week matched.
     */
    private fun refreshWeekTotoalNum(selposittion: Int, totoalNum: Int) {
        try {
            if (recordResult == null || recordResult?.growthDiaryWeekList?.isEmpty()==true) {
                return
            }
            val haveIndex = (recordResult?.growthDiaryWeekList?.size ?: 0) - 1
            for (i in haveIndex downTo 0) {
                var item = recordResult?.growthDiaryWeekList?.get(i)
                if (item != null) {
                    if (item.weekNum == selposittion) {
                        item?.page?.rsCount = totoalNum
                        //更新数据
                        onGetRecordListener?.onGetRecord(recordResult)
                        break
                    }
                }
            }
            cacheData()
        } catch (e: Exception) {

        }

    }


    private var cameraAnimScalX: ObjectAnimator? = null
    private var cameraAnimScalY: ObjectAnimator? = null
    private var cameraAnimSet: AnimatorSet? = null


    private fun exitCameraAnim(v: View) {
        cameraAnimSet = AnimatorSet()
        cameraAnimScalX = ObjectAnimator.ofFloat(v, "scaleX", 0.85f, 1.1f, 0.85f)
        cameraAnimScalX?.setRepeatCount(ObjectAnimator.INFINITE)
        cameraAnimScalY = ObjectAnimator.ofFloat(v, "scaleY", 0.85f, 1.1f, 0.85f)
        cameraAnimScalY?.setRepeatCount(ObjectAnimator.INFINITE)

        cameraAnimSet?.setDuration(1500)
        cameraAnimSet?.playTogether(cameraAnimScalX, cameraAnimScalY)
        cameraAnimSet?.start()
    }

    /**
     * Asks the presenter for more entries for this week. It is used when a week has fewer than 8
     * images and its page reports isHasNext true.
     */
    private fun refreshWeekData(item: RecordWeekItem) {
        try {
            //刷新老列表 更新数据
            mPresenter?.getWeekRecordInfo(mActivity, item)
        } catch (e: Exception) {

        }
    }

    /**
     * A presenter callback that notifies the host and rebinds the list without writing the cache.
     */
    override fun refreshTimeLine() {
        //更新时光轴
        onGetRecordListener?.onGetRecord(recordResult);
        refreshData()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onDestroy() {
        try {
            super.onDestroy()
            // Pairs with the register call in initData, so no events arrive after destruction.
            EventBus.getDefault().unregister(this)
            if (selImageList != null) {
                selImageList?.clear()
                selImageList = null
            }
            if (listData != null) {
                // clear() empties the list object itself, so any other holder of that same list
                // also sees it empty.
                listData?.clear()
                listData = null
            }
            onGetRecordListener = null
        } catch (e: Exception) {

        }

    }

    /**
     * The list last handed to the adapter, assigned from growthDiaryWeekList in showRecordData.
     */
    private var listData: ArrayList<RecordWeekItem?>? = null

    /**
     * Implemented by the host activity. It receives the whole current result after each load or
     * in-place change, and may receive null.
     */
    interface OnGetRecordListener {
        fun onGetRecord(result: RecordResult?)
    }
}
