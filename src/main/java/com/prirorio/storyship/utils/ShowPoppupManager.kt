/*
 * Fetches popup data and launches the popup screen only while the host is resumed, at most once
 * per fetched result. getPopPup cancels any earlier request, keeps a non-empty result and tries
 * showPop. onResume clears the pause flag and retries, so data that arrives while paused is shown
 * on the next resume. showPop keeps the current date under key_time in an MMKV store. On the same
 * day it hides popups whose id matches any other key in that store, and on a new day it wipes the
 * store. onDestroy disposes the requests and drops the data.
 */
package com.prirorio.storyship.utils

import android.app.Activity
import android.util.ArrayMap

import com.prirorio.storyship.api.PopupApis
import com.prirorio.storyship.model.entity.Popups
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.tencent.mmkv.MMKV

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class ShowPoppupManager : PopupApis {
    /**
     * Set when fresh data arrives and cleared before a launch attempt, so each fetched result is
     * shown at most once.
     */
    private var canShowPop = false
    private var popData: Popups? = null
    /**
     * Starts true, so nothing is shown until onResume has been called.
     */
    private var isPause = true
    fun getPopPup(mActivity: Activity) {
        removeSubscribe(getPopPupDisposable)
        // Only non-empty popup lists are kept. Null or empty results leave the previous state as
        // it was.
        getPopPupDisposable = getPopups(mActivity, object : ShipResponseListener<Popups?> {
            override fun onStart(reqId: Int) {}
            override fun onFinished(reqId: Int) {}
            override fun onSuccessed(data: Popups?) {
                if (data != null) {
                    if (data.popups != null) {
                        if (data.popups.size > 0) {
                            canShowPop = true
                            popData = data
                            showPop(mActivity)
                        }
                    }
                }
            }
        })
        addSubscribe(getPopPupDisposable)
    }

    fun showPop(mActivity: Activity) {
        try {
            if (canShowPop && !isPause) {
                if (popData != null) {
                    // Cleared before filtering, so a result whose popups are all filtered out is
                    // not retried on a later resume.
                    canShowPop = false
                    if (popData!!.popups != null) {
                        if (popData!!.popups!!.size != 0) {
                            val currentData: String = DateUtil.getCurrentData()
                            val mmkv = MMKV.mmkvWithID("tab_poppup")
                            // Same day as the stored date: keep only popups whose id string is not
                            // a key in the store. A new day or a first run, where the "def"
                            // default is returned, clears the store and records today's date, so
                            // every popup is shown.
                            if (currentData == mmkv.getString("key_time", "def")) {
                                // drop popups whose ids are already stored for today
                                val hashMap = ArrayMap<String?, Popups.PopupsBean>()
                                // The map is keyed by id string, so popups with duplicate ids
                                // collapse to one. The rebuilt list follows the map's iteration
                                // order, which may differ from the original order.
                                for (i in popData!!.popups) {
                                    hashMap[i!!.id.toString()] = i
                                }
                                val allKeys = mmkv.allKeys()
                                if (allKeys != null && allKeys.size > 0)
                                    for (i in allKeys.indices) {
                                        val key = allKeys[i]
                                        if ("key_time" != key)
                                            hashMap.remove(key)
                                    }
                                if (popData != null && popData!!.popups != null) {
                                    popData!!.popups.clear()
                                }
                                if (hashMap.size > 0) {
                                    for (entry in hashMap.entries) {
                                        if (popData != null && popData!!.popups != null) {
                                            popData!!.popups.add(entry.value)
                                        }
                                    }
                                }
                            } else {
                                mmkv.clearAll()
                                mmkv.putString("key_time", currentData)
                            }
                            // Launches only when filtering left at least one popup. The whole
                            // popData is passed on, with its list rewritten in place.
                            if (popData != null && popData!!.popups != null && (if (popData != null) popData!!.popups else null!!).size > 0) {
                                ActsUtils.startMainPoppupAct(mActivity, popData)
                            }
                        }
                    }
                }
            }
        } catch (ignored: Exception) {
        }

    }

    /**
     * Call from the host's onResume; this is what normally shows pending data.
     */
    fun onResume(mActivity: Activity) {
        isPause = false
        showPop(mActivity)
    }

    fun onPause() {
        isPause = true
    }

    /**
     * Disposes the pending request and all tracked subscriptions, then empties and releases the
     * popup data.
     */
    fun onDestroy() {
        try {
            removeSubscribe(getPopPupDisposable)
            unSubscribe()
            if (popData != null && popData!!.popups != null) {
                popData!!.popups.clear()
            }
            if (popData != null) {
                popData!!.popups = null
            }
            popData = null
        } catch (e: Exception) {
        }

    }


    /**
     * Creates the composite on first use and adds the disposable. Returns the add result, or Unit
     * for null input or on an exception.
     */
    fun addSubscribe(disposable: Disposable?): Any? {
        return try {
            if (disposable != null) {
                if (mCompositeDisposable == null) {
                    mCompositeDisposable = CompositeDisposable()
                }
                mCompositeDisposable?.add(disposable)
            } else {
                Unit
            }
        } catch (e: Exception) {
            Unit
        }
    }

    /**
     * Disposes the subscription if it is still active and removes it from the composite.
     */
    fun removeSubscribe(d: Disposable?): Any? {
        return try {
            if (d != null) {
                if (!d.isDisposed) {
                    d.dispose()
                }
                mCompositeDisposable?.remove(d)
            } else {
                Unit
            }
        } catch (e: Exception) {
            Unit
        }
    }

    var getPopPupDisposable: Disposable? = null

    private var mCompositeDisposable: CompositeDisposable? = null
    /**
     * Once the composite is disposed, it disposes anything added later at once. The field stays
     * non-null, so addSubscribe never replaces it.
     */
    private fun unSubscribe() {
        mCompositeDisposable?.dispose()
        mCompositeDisposable?.clear()
    }
}
