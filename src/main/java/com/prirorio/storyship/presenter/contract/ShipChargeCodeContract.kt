package com.prirorio.storyship.presenter.contract

import android.content.Context

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.AddressList
import com.prirorio.storyship.model.entity.ChargeCodeResult

interface ShipChargeCodeContract {
    /**
     * The code string identifies the redemption in both calls; codeCharge adds the receiver's
     * delivery details and an Int ageType.
     */
    interface ChargeCodePresenterInterf{

        /**
         * @param mContext Context
         * @param code String
         * 获取兑换码详情
         */
        fun getCodeDetail(mContext: Context?, code: String?)

        /**
         * @param mContext Context
         * @param code String
         * @param receiver String
         * @param phone String
         * @param address String
         * @param area String
         * @param ageType Int
         * 兑换码领故事传入地址
         */
        fun codeCharge(
            mContext: Context?, code: String?, receiver: String?, phone: String?, address: String?, area: String?,
            ageType: Int
        )
    }

    /**
     * onShowDefaultAddress receives a ShopUserAddressesListBean; ShowCodeDetail and
     * onChargeSuccess both receive a ChargeCodeResult.
     */
    interface ChargeCodeView:BaseView{
        /**
         * @param address AddressList.ShopUserAddressesListBean
         * 默认地址展示
         */
        fun onShowDefaultAddress(address: AddressList.ShopUserAddressesListBean?)
        /**
         * @param result ChargeCodeResult
         * 兑换码信息详情
         */
        fun ShowCodeDetail(result: ChargeCodeResult)
        /**
         * 兑换码兑换成功
         * @param result ChargeCodeResult
         */
        fun onChargeSuccess(result:ChargeCodeResult)
    }
}
