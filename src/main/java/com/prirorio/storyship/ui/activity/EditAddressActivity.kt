/*
 * Screen for adding or editing a shipping address; the intent extra "type" picks the mode, and
 * edit mode prefills the fields from a serialized address bean. saveAddress checks the inputs in
 * order, then calls the presenter's add or edit method. On success, postSuccessed broadcasts a
 * RefreshEvent and closes the screen. The area picker needs three nested lists that are loaded
 * once on a background thread; after that, showPickerView builds the picker a single time, reuses
 * it, and preselects the current province, city and county.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.prirorio.storyship.R
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.model.entity.AddressList
import com.prirorio.storyship.model.entity.RefreshEvent
import com.prirorio.storyship.model.interf.InputMethodManagerInterf
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.presenter.EditAddressPresenter
import com.prirorio.storyship.presenter.contract.EditAddressContract
import com.prirorio.storyship.utils.GetJsonDataUtil
import com.prirorio.storyship.utils.StringUtils
import com.prirorio.storyship.utils.ToastUtils
import kotlinx.android.synthetic.main.activity_editaddress.*
import org.greenrobot.eventbus.EventBus

/**
 * 添加收货地址（新增/修改）
 */
class EditAddressActivity : ShipBaseActivity<EditAddressPresenter>(), EditAddressContract.EditAddressView, RxUtils.OnClickInterf, GetJsonDataUtil,InputMethodManagerInterf {
    /**
     * The empty body replaces the inherited behavior, so no system-window fitting is applied here.
     */
    override fun fitSystemWindow(context: Activity?) {

    }
    /**
     * Presenter callback after a save succeeds: it posts RefreshEvent with code 244 and the
     * returned data so subscribers can refresh, then closes.
     */
    override fun postSuccessed(data: String?) {
        EventBus.getDefault().post(RefreshEvent(244,data))
        ToastUtils.showMessage("保存成功")
        this.finish()
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.iv_back -> this.finish()
            R.id.tv_save -> saveAddress()
            // Clearing a field fires its TextWatcher, which hides this clear icon again.
            R.id.img_name -> findViewById<EditText>(R.id.edit_name).setText("")
            R.id.img_phone -> findViewById<EditText>(R.id.edit_phone).setText("")
            R.id.img_area -> showAreaDialog()
        }
    }
    /**
     * Set in initData from the intent; any value other than 1 takes the edit branch in
     * saveAddress.
     */
    var type: Int = 1 //1新增/2编辑

    /**
     * The presenter is assigned before initData, so saveAddress can reach it once the click
     * handlers are registered.
     */
    override fun onCreateDelay(bundle: Bundle?) {
        RxUtils.rxClick(iv_back, this)
        mPresenter = EditAddressPresenter(this)
        initData()
    }

    //保存地址
    private fun saveAddress() {
        // The checks run in order, and the first one that fails shows its toast and returns
        // without calling the presenter.
        if (TextUtils.isEmpty(edit_name.text.toString())) {
            ToastUtils.showMessage("请输入收件人姓名")
            return
        }
        if (TextUtils.isEmpty(edit_phone.text.toString())) {
            ToastUtils.showMessage("请输入联系电话")
            return
        }
        if (!StringUtils.checkMobile(edit_phone.text.toString())) {
            ToastUtils.showMessage("您输入的手机号不正确")
            return
        }
        // This text is only filled by the picker's selection listener or by the edit-mode prefill.
        if (TextUtils.isEmpty(tv_area_details.text.toString())) {
            ToastUtils.showMessage("请选择所在地区")
            return
        }
        if (TextUtils.isEmpty(eidt_address.text.toString())) {
            ToastUtils.showMessage("请输入详细地址")
            return
        }

        if (type==1){
            mPresenter?.addAddress(this,edit_name.text.toString(),edit_phone.text.toString(),eidt_address.text.toString(),province,city,county)
        }else{
            // In edit mode the id comes from the bean read from the DATA extra.
            mPresenter?.editAddress(this,data?.id.toString(),edit_name.text.toString(),edit_phone.text.toString(),eidt_address.text.toString(),province,city,county)
        }
    }

    /**
     * Only set in edit mode; province, city and county hold the current area and are updated by
     * the picker.
     */
    var data: AddressList.ShopUserAddressesListBean? = null
    var province : String?= null
    var city : String?= null
    var county : String?= null

    //显示选择区域弹出框
    private fun showAreaDialog() {
        // The first tap starts a one-time loader thread, and the field is never cleared, so the
        // data is loaded at most once. When loading finishes, the thread itself opens the picker.
        if (thread==null){
            thread = Thread(Runnable {
                // getAddressDatas fills the three list fields, passed by reference; the picker
                // opens only if it returns true.
                if (getAddressDatas(this, options1Items, options2Items, options3Items)) {
                    this.runOnUiThread {
                        isLoaded = true
                        showPickerView()
                    }
                }
            })
            thread?.start()
        }
        // Taps made after loading has finished open the picker directly; taps made while loading
        // do nothing.
        if (isLoaded) {
            showPickerView()
        }
    }

    private var isLoaded = false
    /**
     * Three-level data: options2Items[i] holds the children of options1Items[i], and
     * options3Items[i][j] holds the children of options2Items[i][j].
     */
    private var options1Items: ArrayList<String> = ArrayList()
    private var options2Items: ArrayList<ArrayList<String>> = ArrayList()
    private var options3Items: ArrayList<ArrayList<ArrayList<String>>> = ArrayList()
    var pvOptions: OptionsPickerView<String>? = null
    private var thread: Thread? = null
    private fun showPickerView() {
        hiddentKey(this)
        // Built once and reused; later calls only update the selection and show it.
        if (pvOptions==null){
            pvOptions = OptionsPickerBuilder(this@EditAddressActivity,
                    OnOptionsSelectListener { options1, option2, options3, v //返回的分别是三个级别的选中位置
                        ->
                        province = options1Items[options1]
                        // Example: wheel positions 2, 0 and 5 give province = options1Items[2],
                        // city = options2Items[2][0] and county = options3Items[2][0][5].
                        city = options2Items[options1][option2]
                        county = options3Items[options1][option2][options3]

                        findViewById<TextView>(R.id.tv_area_details).text = getAddressString(province, city, county)
                    }).setTitleText("城市选择")
                    .setDividerColor(Color.WHITE)//设置分割线的颜色
                    .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                    .setContentTextSize(17)
                    .build()

            // The casts pass the nested ArrayLists as the MutableList types that setPicker
            // expects.
            pvOptions?.setPicker(options1Items, options2Items as MutableList<MutableList<String>>, options3Items as MutableList<MutableList<MutableList<String>>>)//三级选择器
        }

        // Preselects the current area when all three parts are set; any exception here is
        // swallowed, and the picker still shows.
        try {
            if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(this!!.city) && !TextUtils.isEmpty(county)) {
                var oneIndex = options1Items.indexOf(province)
                // A value not found in the list falls back to index 0. The next level is then
                // searched inside that fallback entry, so an unknown province starts the wheels at
                // the first province.
                if (oneIndex==-1) oneIndex = 0

                val options2 = options2Items[oneIndex]
                var twoIndex = options2.indexOf(city)
                if (twoIndex == -1) twoIndex = 0

                val options3 = options3Items[oneIndex][twoIndex]
                var threeIndex = options3.indexOf(county)
                if (threeIndex == -1)
                    threeIndex = 0
                pvOptions?.setSelectOptions(oneIndex, twoIndex, threeIndex)
            }
        }catch (e: Exception){

        }
        pvOptions?.show()
    }

    /**
     * These three overrides only forward to the GetJsonDataUtil interface implementations.
     */
    override fun assetToJson(context: Context, fileName: String): String {
        return super<GetJsonDataUtil>.assetToJson(context, fileName)
    }

    override fun getAddressDatas(activity: Activity, options1Items: ArrayList<String>, options2Items: ArrayList<ArrayList<String>>, options3Items: ArrayList<ArrayList<ArrayList<String>>>): Boolean {
        return super<GetJsonDataUtil>.getAddressDatas(activity, options1Items, options2Items, options3Items)
    }

    override fun getAddressString(province: String?, city: String?, county: String?): String {
        return super<GetJsonDataUtil>.getAddressString(province, city, county)
    }

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_editaddress
    }

    /**
     * Called before the picker is shown so the soft keyboard does not cover it.
     */
    override fun hiddentKey(activity: Activity?) {
        super<InputMethodManagerInterf>.hiddentKey(activity)
    }

    private fun initData() {
        RxUtils.rxClick(img_name, this)
        RxUtils.rxClick(img_phone, this)
        RxUtils.rxClick(img_area, this)
        RxUtils.rxClick(tv_save, this)
        // Shows the clear icon only while the field has text; INVISIBLE keeps its layout space.
        edit_name.addTextChangedListener(object: TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s)){
                    findViewById<ImageView>(R.id.img_name).visibility = View.INVISIBLE
                }else{
                    findViewById<ImageView>(R.id.img_name).visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        edit_phone.addTextChangedListener(object: TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s)){
                    findViewById<ImageView>(R.id.img_phone).visibility = View.INVISIBLE
                }else{
                    findViewById<ImageView>(R.id.img_phone).visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Defaults to 1 (add) when the extra is missing.
        type = intent.getIntExtra("type",1)
        if (type==1) {
            findViewById<TextView>(R.id.tv_title).text = "添加地址"
        }
        else {
            findViewById<TextView>(R.id.tv_title).text = "编辑地址"
            // If DATA is missing, data stays null and the fields below are set from null values.
            data = intent.getSerializableExtra("DATA") as AddressList.ShopUserAddressesListBean?
            findViewById<EditText>(R.id.edit_name).setText(data?.receiver)
            findViewById<EditText>(R.id.edit_phone).setText(data?.phone)
            province = data?.province
            city = data?.city
            county = data?.county
            // Rebuilds the area line from the prefilled parts so the area check in saveAddress
            // passes without opening the picker.
            findViewById<TextView>(R.id.tv_area_details).text = getAddressString(province, this!!.city, county)
            findViewById<EditText>(R.id.eidt_address).setText(data?.address)
        }
    }
}
