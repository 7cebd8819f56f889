/*
 * Lets the user pick a magazine issue (year and month) and returns the choice to the calling
 * activity. onCreateDelay reads any preselected year, month and phone from the intent, then asks
 * MagAbilityDataPresenter for data. The presenter's answer arrives in showMagAbilityData, which
 * fills in values that are still unset, stores the allowed time range and reveals the selection
 * row and submit button. Tapping the row opens a picker bounded by startTime and endTime, and
 * submit returns year and month in a RESULT_OK intent.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.MagSelectDataResult
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.MagAbilityDataPresenter
import com.prirorio.storyship.presenter.contract.MagAbilityDataContract

import java.util.Calendar
import java.util.Date

import com.prirorio.storyship.utils.DialogUtils

class ShipSelectMagDataActivity : ShipBaseActivity<MagAbilityDataPresenter>(),
    MagAbilityDataContract.MagAbilityDataView {


    /**
     * Zero means "not chosen yet". showMagAbilityData only fills year and month while they are
     * still zero, so a preselection from the intent wins over the server defaults.
     */
    var year = 0
    var month = 0
    /**
     * Epoch milliseconds that bound the picker; they stay 0 until showMagAbilityData runs.
     */
    var startTime: Long = 0L
    var endTime: Long = 0L
    var phone:String="0"
    override fun showMagAbilityData(result: MagSelectDataResult?) {
        val calendar = Calendar.getInstance()
        if (year == 0) {
            year = result?.magBeginYear ?: calendar.get(Calendar.YEAR)
        }

        if (month == 0) {
            // Calendar.MONTH is zero-based, the displayed month is one-based
            month = result?.magBeginMonth ?: (calendar.get(Calendar.MONTH) + 1)
        }
        // When the result or its field is null, both values fall back to the current instant, so
        // the picker range collapses to a single moment.
        startTime = result?.startTime ?: Date().time
        endTime = result?.endTime ?: Date().time

        findViewById<ConstraintLayout>(R.id.cl_data_tips)?.visibility = View.VISIBLE
        // For example, year 2021 and month 3 show "2021年3月刊".
        findViewById<TextView>(R.id.tv_selelct_data)?.text = (year.toString() + "年" + month.toString() + "月刊")
        findViewById<TextView>(R.id.tv_select_tips)?.text = result?.info
        findViewById<TextView>(R.id.tv_select_tips)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_tips)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_submmit)?.visibility = View.VISIBLE
    }

    override fun onCreateDelay(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_navigation_tittle)?.text = "杂志订阅周期"
        // Extras are read before the presenter request so that showMagAbilityData sees any
        // preselection. A missing phone extra keeps "0".
        year = intent.getIntExtra("select_year", 0)
        month = intent.getIntExtra("select_month", 0)
        phone = intent.getStringExtra("select_phone") ?: phone
        setMPresenter(MagAbilityDataPresenter(this))
        mPresenter?.getMagAbilityData(
            getMActivity(),
            phone
        )

        RxUtils.rxClick(findViewById<ConstraintLayout>(R.id.cl_data_tips), object : RxUtils.OnClickInterf {
            override fun onViewClick(v: View?) {
                DialogUtils.showMagDataPickeDialog(
                    this@ShipSelectMagDataActivity,
                    year,
                    month,
                    startTime,
                    endTime,
                    object : DialogUtils.DateChoiceListener {
                        override fun choiceDate(year: Int, month: Int, day: Int) {
                            // The picker's month is treated as zero-based, so a picked 0 is stored
                            // and shown as 1.
                            this@ShipSelectMagDataActivity.month = month + 1
                            this@ShipSelectMagDataActivity.year = year
                            findViewById<TextView>(R.id.tv_selelct_data)?.text =
                                (this@ShipSelectMagDataActivity.year.toString() + "年" + this@ShipSelectMagDataActivity.month.toString() + "月刊")
                        }
                    })
            }

        })

        RxUtils.rxClick(findViewById<ImageView>(R.id.iv_navigation_left), object : RxUtils.OnClickInterf {
            override fun onViewClick(v: View?) {
                finish()
            }

        })
        RxUtils.rxClick(findViewById<TextView>(R.id.tv_submmit), object : RxUtils.OnClickInterf {
            override fun onViewClick(v: View?) {
                var intent = Intent()
                // Uses the same keys that onCreateDelay reads, so the caller can pass the returned
                // values straight back in next time.
                intent.putExtra("select_year", year)
                intent.putExtra("select_month", month)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

        })
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_select_mag_data_layout
    }
}
