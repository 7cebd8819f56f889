/*
 * Shows shipment tracking in an animated dialog: a sized panel with goods info, a status label, an
 * order number and a scrolling list of tracking entries under a fixed address header. Construction
 * runs initView once, which sizes the panel, builds the header, creates the adapter and then
 * registers the header with it. The header view is kept in a field so that setData can later write
 * the address straight into it. setData is the only way data enters the dialog and can be called
 * again to replace what is shown.
 */
package com.prirorio.storyship.ui.dialog

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.adapter.BaseRecyclerViewAdapter
import com.prirorio.storyship.base.dialog.BaseAnimDialog
import com.prirorio.storyship.model.entity.LogisticsResult
import com.prirorio.storyship.model.interf.PhoneManagerInterf
import com.prirorio.storyship.ui.adapter.LogisticsDialogAdapter
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.ViewUtils
import kotlinx.android.synthetic.main.dialog_logistics.*

class LogisticsDialog(internal var mContext: Context) : BaseAnimDialog(mContext, R.style.DeleteDialogStyle), PhoneManagerInterf {
    // Built once in initHeader; setData changes its text later, so this field must be the same
    // view the adapter returns.
    internal var headerView: View? = null

    private var mLogisticsDialogAdapter: LogisticsDialogAdapter? = null

    init {
        initView()
    }


    override fun initDialogView() {
        setDefault()
    }

    private fun initHeader() {
        headerView = LayoutInflater.from(mContext).inflate(R.layout.item_logistics_dialog_head, null)
        headerView?.findViewById<LinearLayout>(R.id.ly_time)?.visibility = View.INVISIBLE
        headerView?.findViewById<TextView>(R.id.txt_content)?.setTextColor(context.resources.getColor(R.color._ff741a))
        headerView?.findViewById<ImageView>(R.id.img_state)?.setImageResource(R.mipmap.address)
        headerView?.findViewById<View>(R.id.view1)?.visibility = View.INVISIBLE
        headerView?.findViewById<View>(R.id.view2)?.visibility = View.INVISIBLE
    }

    override fun getAnimView(): View? {
        return rl_shark_view
    }

    private fun initView() {
        val layoutParams = rl_shark_view?.layoutParams

        val height = ViewUtils.getScreenHeight(mActivity)
        val width = ViewUtils.getScreenWidth(mActivity)
        // On a pad, the width scales with the screen, for example 2048 gives 800; otherwise the
        // width from the layout is kept.
        layoutParams?.width = if (isPad(mContext)) width * 800 / 2048 else rl_shark_view?.layoutParams?.width!!
        // Off a pad, the division runs first, so a height of 1600 gives 400 * 3 = 1200; on a pad,
        // 1536 gives 1188.
        layoutParams?.height = if (isPad(mContext)) height * 1188 / 1536 else height / 4 * 3
        rl_shark_view?.layoutParams = layoutParams

        // The header must be built before addHeader below, because onCreateView hands back this
        // field as it is.
        initHeader()
        initRecyclerView()
        iv_close?.setOnClickListener { dismiss() }
        // Needs initRecyclerView to have run first; if the adapter were still null, this safe call
        // would skip the header silently.
        mLogisticsDialogAdapter?.addHeader(object : BaseRecyclerViewAdapter.ItemView {
            override fun onCreateView(parent: ViewGroup): View? {
                return headerView
            }

            // Left empty because the header's text is written directly in setData, not on bind.
            override fun onBindView(headerView: View) {

            }
        })

    }


    private fun initRecyclerView() {

        mLogisticsDialogAdapter = LogisticsDialogAdapter(mActivity)

        recyclerView?.isFocusableInTouchMode = false
        recyclerView?.requestFocus()
        recyclerView?.layoutManager = LinearLayoutManager(mActivity)
        recyclerView?.adapter = mLogisticsDialogAdapter
    }

    fun setData(obj: LogisticsResult?) {
        if (obj != null) {

            if (obj.goods != null) {
                txt_name?.text = "商品名称：" + obj.goods?.goodsName
                ImageLoadUtils.showRoundConnerImg_CenterCrop(mContext, obj.goods?.goodsImg,img_default,2,150,150)
            }

            if (obj.logistics != null) {
                // A missing status falls back to code "1". A code outside 1–4 skips every branch,
                // so it keeps the default label set just above.
                val deliverystatus = obj.logistics?.deliverystatus ?: "1" //物流状态：1-在途中,2-派件中,3-已签收,4-派送失败
                var state = "在途中"
                when (deliverystatus) {
                    "1" -> state = "在途中"
                    "2" -> state = "派件中"
                    "3" -> state = "已签收"
                    "4" -> state = "派送失败"
                }

                txt_state?.text = state
                // If either part is null, string concatenation puts the text "null" into the
                // label.
                txt_order_id?.text = obj.logistics?.type + "：" + obj.logistics?.number
                headerView?.findViewById<TextView>(R.id.txt_content)?.text = obj.logistics?.address

            }
            // Runs even when logistics is null, so the adapter then receives a null list.
            mLogisticsDialogAdapter?.setDatas(obj.logistics?.list)
            mLogisticsDialogAdapter?.notifyDataSetChanged()

        }
    }

    override fun getLayout(): Int {
        return R.layout.dialog_logistics
    }

    private fun setDefault() {

    }
}
