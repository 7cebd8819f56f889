/*
 * Shows the puzzles of one group in a two-row grid that scrolls sideways. The group id comes from
 * the launching intent. The presenter loads that group and hands it back through showData, which
 * replaces the adapter's list and sets the title. Tapping a puzzle calls startPP with the star
 * count held in mData at that moment, and userStar lowers that count. A RefreshEvent with tag 202
 * reloads the group, and the EventBus registration lasts from onCreateDelay until onDestroy.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SimpleItemAnimator
import android.widget.ImageView
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.PicturePuzzleByGroup
import com.prirorio.storyship.model.entity.PicturePuzzleHome
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.PPGroupPresenter
import com.prirorio.storyship.presenter.PPStartPresenter
import com.prirorio.storyship.presenter.contract.EasyContract
import com.prirorio.storyship.ui.adapter.PPHomeAdapter
import com.prirorio.storyship.utils.Callback

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class PPGroupActivity : ShipBaseActivity<PPGroupPresenter>(), EasyContract.EasyContractView<PicturePuzzleByGroup>,
    PPStartPresenter {


    /**
     * Stays 0 when the intent has no key_data extra, and that 0 is then sent to the presenter.
     */
    var pinTuGroupId = 0
    /**
     * 数据
     */
    var datas: ArrayList<Any>? = null
    /**
     * Last group delivered to showData, null until then; each tap reads its userStar.
     */
    var mData: PicturePuzzleByGroup? = null

    override fun fitSystemWindow(context: Activity) {
        hideNavigationBar(mActivity)
        hidenTitleBar(mActivity)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        hideNavigationBar(mActivity)
        hidenTitleBar(mActivity)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_ppgroup
    }

    override fun onCreateDelay(savedInstanceState: Bundle?) {

        intent?.let {
            if (intent.hasExtra("key_data"))
                pinTuGroupId = intent.getIntExtra("key_data", 0)
        }


        //创建Present
        mPresenter = PPGroupPresenter(this)

        //设置RecyclerView
        findViewById<RecyclerView>(R.id.recyclerview)?.layoutManager =
            GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false)
        //局部刷新没有动画介绍
        if (findViewById<RecyclerView>(R.id.recyclerview)?.getItemAnimator() == null
            || findViewById<RecyclerView>(R.id.recyclerview)?.getItemAnimator() is SimpleItemAnimator
        ) {
            (findViewById<RecyclerView>(R.id.recyclerview)?.getItemAnimator() as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }

        RxUtils.rxClick(findViewById<ImageView>(R.id.iv_back)) {
            finish()
        }

        datas = ArrayList<Any>()
        // The adapter starts with no list, and items arrive later through setDatas in showData,
        // which fills datas only when it is not null.
        adapter = PPHomeAdapter(this, null, Callback<PicturePuzzleHome.PinTuBean> {
            startPP(
                this@PPGroupActivity,
                it,
                mData?.userStar
            )
        })
        findViewById<RecyclerView>(R.id.recyclerview)?.setAdapter(adapter)

        // Loading starts after the adapter is attached, because showData skips setDatas while
        // adapter is null.
        getData(true, true)
        EventBus.getDefault().register(this)
    }




    /**
     * Subtracts num from the stored stars and clamps at zero, e.g. 3 minus 5 gives -2, stored as
     * 0. Nothing changes while mData or its userStar is null, and the next tap passes the lowered
     * count to startPP.
     */
    fun userStar(num: Int) {
        if (mData?.userStar != null) {
            mData?.userStar = mData?.userStar!! - num!!
            if (mData?.userStar!! < 0) {
                mData?.userStar = 0
            }
        }

        if (adapter != null) {
            adapter?.notifyDataSetChanged()
        }
    }


    override fun onDestroy() {
        // 反注册EventBus
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
    @Subscribe()
    fun onEventMainThread(event: RefreshEvent) {
        // Other RefreshEvent tags are ignored.
        if (event != null && event.tag == 202) {
            onReLoadData()
        }
    }
    override fun onReLoadData() {
        super.onReLoadData()
        getData(true, true)
    }

    fun getData(isUp: Boolean, isShowTips: Boolean) {
        val easyPresenter: PPGroupPresenter? = mPresenter
        easyPresenter?.getData(this, pinTuGroupId, isShowTips)
    }


    var adapter: PPHomeAdapter? = null

    override fun showData(data: PicturePuzzleByGroup?) {
        mData = data

        // Clearing first makes a reload replace the old items instead of appending to them; a null
        // or empty pinTuList leaves the grid empty.
        if (datas != null)
            datas!!.clear()
        if (data != null && data.pinTuList != null && !data.pinTuList.isEmpty()) {
            datas?.addAll(data.pinTuList)
        }


        if (adapter != null) {
            adapter!!.setDatas(datas)
        }


        // A null group or title sets the text to null, which shows as empty.
        findViewById<TextView>(R.id.tv_title)?.text = data?.pinTuGroup?.title
    }

}
