/*
 * Declares an address-list view that shows an AddressList and has a separate callback for the
 * no-data case. The presenter interface declares no methods.
 */
package com.prirorio.storyship.presenter.contract

import com.prirorio.storyship.base.presenter.BaseView
import com.prirorio.storyship.model.entity.AddressList

interface AddressListContract {

    interface AddressListInterf{
    }

    interface AddressListView:BaseView{
        fun showData(data:AddressList?)
        fun showNoData(data:AddressList?)

    }
}
