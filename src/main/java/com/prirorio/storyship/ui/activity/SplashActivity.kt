/*
 * Runs the launch screen. On first run it asks for privacy consent. It then initializes the
 * analytics, sharing, web-view and update SDKs, shows an opening ad, and hands off to the main
 * screen. Control goes from onCreateDelay either through the consent dialog or straight to
 * initEvent, which loads the ad (cached copy first, then a network copy) and starts a 4-second
 * fallback. The ad click, the skip button and the timer all race to navigate, and the shared
 * isPushedAds flag lets only the first one through. Each hand-off first runs dealURLStartApp,
 * which sets the uri that checkIsScheme later reads to choose the target.
 */
package com.prirorio.storyship.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.support.constraint.ConstraintLayout
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.baidu.mobstat.StatService
import com.huawei.hms.jos.AppParams
import com.huawei.hms.jos.AppUpdateClient
import com.huawei.hms.jos.JosApps
import com.huawei.hms.support.account.request.AccountAuthParams
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack
import com.prirorio.storyship.R
import com.prirorio.storyship.api.IndexAdsApis
import com.prirorio.storyship.api.UserTokenStatusApis
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.base.activity.ShipBaseActivity
import com.prirorio.storyship.base.presenter.BasePresenter
import com.prirorio.storyship.model.entity.Ad
import com.prirorio.storyship.model.entity.IndexAdsResult
import com.prirorio.storyship.model.interf.PhoneManagerInterf
import com.prirorio.storyship.model.interf.ShipResponseListener
import com.prirorio.storyship.net.rx.RxUtils
import com.prirorio.storyship.utils.ActsUtils
import com.prirorio.storyship.utils.Callback
import com.prirorio.storyship.utils.ImageLoadUtils
import com.prirorio.storyship.utils.MtjUtils
import com.prirorio.storyship.utils.PhoneManager
import com.prirorio.storyship.utils.SharePreUtils
import com.prirorio.storyship.utils.ShipDialogUtils
import com.prirorio.storyship.utils.UserManager
import com.prirorio.storyship.utils.glide.ImageLoadRequestLister
import com.prirorio.storyship.utils.permission.PermissionUtils
import com.prirorio.storyship.utils.permission.request.RequestPermissions
import com.mob.MobSDK
import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.openapi.WBAPIFactory
import com.tencent.smtt.sdk.QbSdk
import com.umeng.commonsdk.UMConfigure

import io.reactivex.disposables.Disposable

/**
 * The calls getUserTokenStatus, getIndexAdsResult and privacyDialog are made on this activity
 * itself, not on a separate helper object.
 */
class SplashActivity : ShipBaseActivity<BasePresenter<*>>(), PhoneManagerInterf,
    UserTokenStatusApis, IndexAdsApis, ShipDialogUtils {
  //是否已跳转
  private var isPushedAds = false
  //用来跳转其他的
  private var uri: Uri? = null
  //广告
  var ads: Ad? = null


  /**
   * Holds the in-flight ad request. It is disposed before a new request starts and again in
   * finish, then set to null.
   */
  private var subscription: Disposable? = null

  /**
   * When the activity is not the task root and was started by a launcher MAIN intent, the app
   * already has a running task. The splash then finishes at once so the existing task comes
   * forward instead of a second launch flow starting.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    try {
      //判断是否Android启动
      if (!isTaskRoot) {
        //如果Android启动–获取 Intent ，并判断当前的 Intent 包含 Action  Category
        val intent = intent
        if (intent != null && intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
          val intent2 = getIntent()
          if (intent2 != null) {
            val action = intent2.action
            if (action != null && action == Intent.ACTION_MAIN) {
              finish()
              return
            }
          }
        }
      }
    } catch (e: Exception) {
    }
  }

  /**
   * 获取用户登陆信息
   */
  override fun onCreateDelay(savedInstanceState: Bundle?) {
    // Fetches the token status and sets up the click handlers before branching. Without a stored
    // consent flag, the privacy dialog decides the next step; otherwise initEvent runs at once.
    getUserTokenStatus(mActivity)
    hideNavigationBar(mActivity)
    bindListener()
    if (!SharePreUtils.getBoolean("version_prefer", "sp_key_privacy")) {
      needInitStart = false
      // Choice 1 records consent, enables statistics and stores the flag so the dialog is not
      // shown again, then continues through the permission request. Choice 2 finishes and ends the
      // process.
      privacyDialog(this, object : Callback<Int> {
        override fun call(t: Int) {
          when (t) {
            1 -> {
              //统计设置
              if (AppContext.channelName != "oppo") {
                StatService.setAuthorizedState(mActivity, true)
              }
              UMConfigure.init(
                mActivity, UMConfigure.DEVICE_TYPE_PHONE,
                "umeng"
              )
              MobSDK.submitPolicyGrantResult(true)
              SharePreUtils.commitBoolean(
                "version_prefer", "sp_key_privacy", true
              )
              requestPermissionsAndInitEvent()
            }
            2 -> {
              try {
                finish()
                System.exit(0)
              } catch (e: Exception) {
              }
            }
          }
        }
      })
    } else {
      initEvent()
    }
  }

  /**
   * 绑定监听
   */
  private fun bindListener() {
    // The click area only becomes visible after the ad image loads (see resetView), and clicks
    // before an Ad is set are ignored. A click opens the ad's own target and never goes through
    // checkIsScheme, so the launch intent's target extras are not used on this path. A null
    // targetType becomes 0.
    RxUtils.rxClick(findViewById<ConstraintLayout>(R.id.clickbtn), object : RxUtils.OnClickInterf {
      override fun onViewClick(view: View?) {
        //没有广告信息时不响应
        if (ads == null) {
          return
        }
        if (!isPushedAds) {
          isPushedAds = true
          dealURLStartApp()
          ActsUtils.startMainAct(
            mActivity, ads?.targetType ?: 0, ads?.targetValue?.toString(),
            ads?.title,  ads
          )
        }
      }
    })
    // Skipping clears the label and shows the progress spinner, then routes the same way the timer
    // does. The isPushedAds check drops repeated taps and any tap after another path has already
    // navigated.
    RxUtils.rxClick(findViewById<TextView>(R.id.tv_skip), object : RxUtils.OnClickInterf {
      override fun onViewClick(view: View?) {
        if (!isPushedAds) {
          findViewById<TextView>(R.id.tv_skip)?.text = ""
          findViewById<ProgressBar>(R.id.progress)?.visibility = View.VISIBLE
          isPushedAds = true
          dealURLStartApp()
          checkIsScheme()
        }
      }
    })
  }

  override fun fitSystemWindow(context: Activity?) {

  }

  override fun getLayoutId(savedInstanceState: Bundle?): Int {
    return R.layout.activity_splash
  }


  /**
   * 获取开屏广告信息
   */
  private fun getAdsInfo() {
    // Renders the cached ad from index_ads.json first so the ad can show without waiting for the
    // network. A successful fetch overwrites the cache and renders again, replacing ads. A missing
    // cache or a failed fetch leaves the ad hidden.
    inflateAdsInfo(UserManager.getJsonInfo(IndexAdsResult::class.java, "index_ads.json"))

    if (null != subscription) {
      subscription!!.dispose()
    }
    subscription = getIndexAdsResult(mActivity, object : ShipResponseListener<IndexAdsResult?> {

      override fun onStart(status: Int) {

      }

      override fun onFinished(status: Int) {
      }

      override fun onSuccessed(data: IndexAdsResult?) {
        UserManager.saveJSONInfo(data, "index_ads.json")
        inflateAdsInfo(data)
      }
    })
  }

  /**
   * Returns quietly when there is no result or no ad. Missing ad dimensions default to 750 by 1334
   * before the image view is sized. Exceptions are swallowed so a bad ad entry does not stop
   * startup.
   */
  private fun inflateAdsInfo(data: IndexAdsResult?) {
    try {
      if (data == null || data.getIndexAds() === null) {
        return
      }
      ads = data.getIndexAds()
      resetView(if (ads?.width != null) ads!!.width else 750, if (ads?.height != null) ads!!.height else 1334)
    } catch (e: Exception) {
    }
  }

  /**
   * 根据宽高比例布局
   */
  private fun resetView(width: Int, height: Int) {
    //获取当前控件的布局对象
    val iv_ad_cover = findViewById<ImageView>(R.id.iv_ad_cover)
    val rootLayoutParams = iv_ad_cover?.layoutParams
    val rootLayout = findViewById<RelativeLayout>(R.id.rl_root)
    // Sizing is posted to rl_root so its width and height are read after layout; before layout
    // they would be 0.
    rootLayout?.post(object : Runnable {
      override fun run() {
        //获得父布局的宽
        val parentWidth =
            findViewById<RelativeLayout>(R.id.rl_root)?.getWidth() ?: 750
        //获得父布局的高
        val parentHeight =
            findViewById<RelativeLayout>(R.id.rl_root)?.getHeight() ?: 1334
        //广告图最大高度，按1080/1334比例缩放父布局的高
        val ratio = parentHeight * 1080 / 1334
        // The image fills the parent width at the ad's aspect ratio unless that would exceed the
        // height cap; in that case the height is capped and the width shrinks to match. Example
        // with a 1080x1920 parent and a 750x1334 ad: cap = 1920*1080/1334 = 1554, and fitted
        // height = 1334*1080/750 = 1920. Since 1920 exceeds 1554, the height becomes 1554 and the
        // width 750*1554/1334 = 873, using integer division throughout.
        var pWidth = parentWidth;
        var pHeight = ratio;
        //如果宽高不为0
        if (width != 0 && height != 0) {
          pWidth = parentWidth;
          pHeight = height * parentWidth / width;
          if (pHeight > ratio) {
            pHeight = ratio;
            pWidth = width * ratio / height
          }
        }
        // When either ad dimension is 0, the view keeps the full parent width and the capped
        // height. This clamp keeps the final width at or below the parent's.
        if (pWidth > parentWidth) pWidth = parentWidth;
        //设置当前控件宽高比例
        rootLayoutParams?.height = pHeight
        rootLayoutParams?.width = pWidth
        findViewById<ImageView>(R.id.iv_ad_cover)?.setLayoutParams(rootLayoutParams)

        ImageLoadUtils.shoThumImg(
            mActivity, ads?.banner, findViewById(R.id.iv_ad_cover),
            object : ImageLoadRequestLister<Drawable?> {
              // The click area is revealed only here, so if loading fails it stays hidden and the
              // ad cannot be tapped.
              override fun onRequestSuccess(resource: Drawable?): Boolean {
                //图片加载成功后显示点击区域
                findViewById<ConstraintLayout?>(R.id.clickbtn)?.visibility = View.VISIBLE
                return false
              }

              override fun onRequestFailed(): Boolean {
                return false
              }
            })
      }
    })
  }

  /**
   * When requestAllNeedPermission reports true, initEvent runs immediately. Otherwise startup
   * continues from onRequestPermissionsResult once the user answers.
   */
  private fun requestPermissionsAndInitEvent() {
    //权限处理
    val requestPermissions = RequestPermissions.getInstance()
    if (requestPermissions != null) {
      if (true == requestPermissions.requestAllNeedPermission(
              mActivity,
              PermissionUtils.ResultCode1
          )
      ) {
        initEvent()
        return
      }
    }
  }

  /**
   * All third-party setup sits in one try block, so an SDK that throws does not stop the ad load
   * and the timer below. Everything inside the process check runs only in the main process.
   */
  private fun initEvent() {
    try {
      //友盟初始化
      UMConfigure.init(
          mActivity, UMConfigure.DEVICE_TYPE_PHONE,
          "umeng"
      )
      //初始化第三方
      if (AppContext.getInstance().isMainProcess(application)) {
        MtjUtils.getAdData()
        //微博
        val auth = AuthInfo(
            application, "YOUR_WEIBO_APP_KEY",
            "https://api.weibo.com/oauth2/default.html",
            "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write"
        )
        WBAPIFactory.createWBAPI(this@SplashActivity)
            .registerApp(application, auth)
        //禁止X5获取设备标识
        QbSdk.canGetDeviceId(false)
        // Device-identifier access for the web-view kernel is switched off before its loader
        // settings are applied.
        QbSdk.canGetAndroidId(false)
        QbSdk.canGetSubscriberId(false)
        //X5内核加载设置
        val map = HashMap<String, Any>()
        map.put("use_speedy_classloader", true)
        map.put("use_dexloader_service", true)
        QbSdk.initTbsSettings(map)
        val cb = object : QbSdk.PreInitCallback {
          override fun onViewInitFinished(arg0: Boolean) {
            // x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
            Log.d("app ssss", " onViewInitFinished is $arg0")
          }

          override fun onCoreInitFinished() {}
        }
      }
      initHuaWeiConfig()
    } catch (e: Exception) {
    }
    // Runs even if an SDK threw during setup. The 4000 ms timer is the fallback route: if no click
    // or skip has navigated by then, it sets isPushedAds and routes using the launch intent.
    getAdsInfo()
    //4秒后若未跳转，直接进入APP
    Handler().postDelayed({
      if (isPushedAds) {
        return@postDelayed
      }
      isPushedAds = true
      dealURLStartApp()
      //检测是否scheme
      checkIsScheme()
    }, 4000)
  }

  /**
   * Only builds that pass checkIsHuaWeiMarket initialize the store client and check for updates.
   * When the update intent carries an ApkUpgradeInfo, the update dialog is shown. All errors are
   * swallowed so startup continues.
   */
  private fun initHuaWeiConfig() {
    try {
      // 是否华为应用市场的apk。
      if (PhoneManager.checkIsHuaWeiMarket()) {
        // 检查更新。
        val scopeList = AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM
        JosApps.getJosAppsClient(this).init(AppParams(scopeList))
        val client: AppUpdateClient =
            JosApps.getAppUpdateClient(this@SplashActivity)
        client.checkAppUpdate(this,
            object : CheckUpdateCallBack {
              override fun onUpdateInfo(intent: Intent) {
                try {
                  val info =
                      intent.getSerializableExtra(
                          "updatesdk_update_info"
                      )
                  if (info != null && info is ApkUpgradeInfo) {
                    client.showUpdateDialog(
                        this@SplashActivity,
                        info, false
                    )
                  }
                } catch (e: Exception) {
                }
              }

              override fun onMarketInstallInfo(intent: Intent) {}
              override fun onMarketStoreError(p0: Int) {}
              override fun onUpdateStoreError(p0: Int) {}
            })
      }
    } catch (e: Exception) {
    }
  }

  /**
   * Runs for any permission result, granted or not, and does not check requestCode. It reloads the
   * stored user into AppContext and continues startup through initEvent.
   */
  override fun onRequestPermissionsResult(
      requestCode: Int, permissions: Array<String>,
      grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    AppContext.currentUser = UserManager.getUserTokenFile()
    initEvent()
  }

  /**
   * 处理URL进来，跳转APP操作
   */
  private fun dealURLStartApp() {
    // For an ACTION_VIEW launch, the intent's data URI is kept in uri even when it has no id, so
    // checkIsScheme still routes by it. Only a non-empty id query parameter triggers the
    // close-story action.
    val intent = intent
    if (Intent.ACTION_VIEW == intent.action) {
      //处理关闭故事
      uri = intent.data
      var id: String? = null
      if (uri != null) {
        id = uri!!.getQueryParameter("id")
      }
      if (TextUtils.isEmpty(id)) {
        return
      }
      ActsUtils.sendCloseStoryAction(mActivity, id)
    }
  }

  /**
   * Back is ignored so the user cannot leave before one of the routing paths runs.
   */
  override fun onBackPressed() {}

  /**
   * 检测是否为Scheme过来的数据
   */
  private fun checkIsScheme() {
    // Chooses the target from the launch intent. With no uri, a non-zero targetType opens that
    // target and 0 opens the main screen. With a uri, targetType 0 opens the main screen with the
    // uri, and any non-zero targetType takes precedence and ignores the uri.
    val intent = intent
    val startMusicPlayer = intent.getBooleanExtra("startMusicPlayer", false)
    val targetType = intent.getIntExtra("targetType", 0)
    val targetValue = intent.getStringExtra("targetValue")
    val title_flag = intent.getStringExtra("title_flag")
    if (uri == null) {
      if (targetType != 0) {
        ActsUtils.startMainAct(mActivity, targetType, targetValue, title_flag, null)
      } else {
        jumpToOther(startMusicPlayer)
      }
    } else {
      if (targetType == 0) {
        ActsUtils.startMainAct(mActivity, uri, startMusicPlayer, true)
      } else {
        ActsUtils.startMainAct(mActivity, targetType, targetValue, title_flag, null)
      }
    }
  }

  /**
   * 检测是否其他途径进入，来跳转
   */
  private fun jumpToOther(startMusicPlayer: Boolean) {
    // Opens the main screen with no uri, forwarding only the startMusicPlayer flag.
    ActsUtils.startMainAct(mActivity, null, startMusicPlayer, true)
  }

  /**
   * Disposes the ad request whenever the splash closes, including the early finish in onCreate,
   * which stops delivery of its result.
   */
  override fun finish() {
    super.finish()
    if (null != subscription) {
      subscription!!.dispose()
    }
    subscription = null
  }
}
