/*
 * Static helpers for device and screen state that Java can also call. They cover orientation, the
 * test-build check, the user agent, the device name, whether the download service is running,
 * screen power, status bar styling and the navigation bar. The version and running-service checks
 * read the process-wide AppContext. Methods that take a nullable Context or Activity return false,
 * 0 or "" when it is null.
 */
package com.prirorio.storyship.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.os.Build
import android.os.PowerManager
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.prirorio.storyship.application.AppContext
import com.prirorio.storyship.model.interf.PhoneManagerInterf
import com.prirorio.storyship.service.StoryDownloadService

/**
 * 设备、屏幕相关的静态方法。isPad is PhoneManagerInterf's, shared with the classes that mix in
 * that interface; it is handed on here so Java callers reach it as a static method.
 */
object PhoneManager {

    /**
     * A stateless anonymous object, used only to reach the interface's default isPad from a static
     * method.
     */
    private val screen = object : PhoneManagerInterf {}

    /**
     * Passes the call to the interface's default method, so this static entry and classes that
     * implement the interface use one rule.
     */
    @JvmStatic
    fun isPad(context: Context?): Boolean = screen.isPad(context)

    /**
     * 是否竖屏（当前配置）
     */
    @JvmStatic
    fun isPostrait(context: Context?): Boolean =
        context?.resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT

    /**
     * 是否横屏（当前配置）
     */
    @JvmStatic
    fun isLandScape(context: Context?): Boolean =
        context?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE

    /**
     * Test builds carry a versionName ending in "-test" (for example "1.0-test"); only they may
     * switch servers.
     */
    @JvmStatic
    fun isTestVersion(): Boolean {
        // Any failure, such as a missing application instance or a failed package lookup, gives
        // false. "1.0-test" gives true, but "1.0" and "1.0-TEST" give false, because endsWith is
        // case-sensitive.
        return try {
            val context = AppContext.getInstance() ?: return false
            val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
            versionName != null && versionName.endsWith("-test")
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Appended to the WebView user agent and sent as the User-Agent header of every API request.
     */
    @JvmStatic
    fun getUserAgent(): String {
        // Uses the cached AppContext.appVersion_name and reads the package info only when that is
        // null or empty. If both fail, the version part is left blank.
        var versionName = AppContext.appVersion_name
        if (versionName.isNullOrEmpty()) {
            try {
                val context = AppContext.getInstance()
                versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
            } catch (e: Exception) {
            }
        }
        // Starts with a space so it can be added straight onto an existing user agent; version 1.2
        // on Android 9 gives " storyship/1.2 (Android 9; <model>)".
        return " storyship/" + (versionName ?: "") + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")"
    }

    @JvmStatic
    fun getDeviceName(): String {
        val brand = Build.BRAND ?: ""
        val model = Build.MODEL ?: ""
        // Avoids repeating the brand when the model already starts with it, ignoring case. Brand
        // "acme" with model "Acme 5" gives "Acme 5", and with model "X5" gives "acme X5". An empty
        // brand returns the model alone.
        return if (model.startsWith(brand, true)) model else "$brand $model".trim()
    }

    /**
     * 是否华为应用市场渠道
     */
    @JvmStatic
    fun checkIsHuaWeiMarket(): Boolean = "huawei" == AppContext.channelName

    @JvmStatic
    fun getClassName(activity: Activity?): String = activity?.javaClass?.name ?: ""

    /**
     * 下载服务是否在运行
     */
    @JvmStatic
    fun isDownServiceRunning(): Boolean {
        try {
            // Only this app's own StoryDownloadService is looked for, matched by class name, so
            // the platform limiting this list to the caller's own services does not affect the
            // result.
            val manager = AppContext.getInstance()?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
            val services = manager?.getRunningServices(Int.MAX_VALUE) ?: return false
            val name = StoryDownloadService::class.java.name
            return services.any { it.service?.className == name }
        } catch (e: Exception) {
        }
        return false
    }

    @JvmStatic
    fun isScreenOn(context: Context?): Boolean {
        // A null context or a missing power service gives false.
        val pm = context?.getSystemService(Context.POWER_SERVICE) as PowerManager? ?: return false
        return pm.isInteractive
    }

    /**
     * 透明状态栏，深色状态栏文字
     */
    @JvmStatic
    fun setStatusBar(activity: Activity?, window: Window?) {
        // Only the window is changed; the activity is just checked for null. statusBarColor exists
        // from Lollipop on, so older versions return here.
        if (activity == null || window == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return
        }
        // The translucent flag must be cleared and the bar-background flag set, otherwise
        // statusBarColor is ignored.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        // LAYOUT_FULLSCREEN together with LAYOUT_STABLE lets content draw under the transparent
        // bar. Assigning the whole value below replaces any UI flags set earlier.
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Dark status bar icons are available only from 6.0 (API 23).
            flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        window.decorView.systemUiVisibility = flags
    }

    /**
     * 白色状态栏，深色状态栏文字（6.0 以下保持系统样式）
     */
    @JvmStatic
    fun setStatusBarLightMode(activity: Activity?, window: Window?) {
        // Below 6.0 the bar keeps the system style, because the icons cannot be made dark there.
        if (activity == null || window == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.WHITE
        // ORs into the current flags, so flags set earlier, such as those from setStatusBar, are
        // kept.
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /**
     * 虚拟导航栏高度（像素），无此资源时为 0
     */
    @JvmStatic
    fun getNavigationBarHeight(context: Context?): Int {
        val resources = context?.resources ?: return 0
        // Reads the platform dimension by name. The value is returned whether or not the bar is
        // shown, so use it together with isNavigationBarShow.
        val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    /**
     * 虚拟导航栏是否显示：屏幕真实高度（或宽度）大于可用区域时即有导航栏
     */
    @JvmStatic
    fun isNavigationBarShow(activity: Activity?): Boolean {
        val display = activity?.windowManager?.defaultDisplay ?: return false
        val size = Point()
        val realSize = Point()
        display.getSize(size)
        display.getRealSize(realSize)
        // getSize leaves out system decorations and getRealSize does not. For example, a real size
        // of 1080x2340 against a usable 1080x2214 is read as a navigation bar taking 126 pixels.
        return realSize.y != size.y || realSize.x != size.x
    }
}
