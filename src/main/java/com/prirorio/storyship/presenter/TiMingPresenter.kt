/*
 * Connects the view to TiMingService over AIDL and forwards mode and lock-status calls to it.
 * bindService has to run first. Until onServiceConnected stores the binder proxy, the forwarding
 * calls do nothing, and they do nothing again after an unbind or a disconnect.
 */
package com.prirorio.storyship.presenter

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException

import com.prirorio.storyship.ITiMingAidlInterface
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.presenter.contract.TiMingContract
import com.prirorio.storyship.service.TiMingService

class TiMingPresenter(view: TiMingContract.TiMingView)
    : BasePresenter<TiMingContract.TiMingView>(view), TiMingContract.TiMingInterf,
        ServiceConnection {
    override fun bindService(context: Context?) {
        val intent = Intent(context,TiMingService::class.java)

        context?.startService(intent)
        // Flags 0 means this bind does not create the service, which is why startService is called
        // first.
        context?.bindService(intent, this, 0)
    }

    override fun unBindService(context: Context?) {
        iMyAidlInterface = null
        if (context != null) {
            try {
                // unbindService throws IllegalArgumentException when this connection is not bound,
                // for example on a second call.
                context.unbindService(this)
            } catch (e: IllegalArgumentException) {
                // ignore
            }
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        iMyAidlInterface = null
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        iMyAidlInterface = ITiMingAidlInterface.Stub.asInterface(service)
    }

    override fun setTiMingMode(mode: Int) {
        try {
            iMyAidlInterface?.setTiMingMode(mode)
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }

    override fun notifyLockStatus(status: Int) {
        try {
            iMyAidlInterface?.notifyLockStatus(status)
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }

    /**
     * This stays null unless connected, and every forwarding call reaches it through a safe call.
     */
    private var iMyAidlInterface: ITiMingAidlInterface?=null


}
