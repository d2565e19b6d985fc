/*
 * Starts shared services when the process launches and gives access to system services through
 * lazy fields in the companion object. attachBaseContext stores the instance in application before
 * onCreate runs, and every lazy getter reads that field. onCreate sets up logging, the crash
 * handler, screen sizing and analytics. It then hands the context to the Go bridge, starts
 * profile-update setup on an IO coroutine, and registers a receiver for newly added packages.
 */
package com.oblevia.app

import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.PowerManager

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat

import com.oblevia.app.newprotocol.bg.AppChangeReceiver
import com.oblevia.app.newprotocol.bg.UpdateProfileWork
import com.oblevia.app.ui.protocal.ProtocalActivity
import com.umeng.commonsdk.UMConfigure

import go.Seq

import java.util.concurrent.ScheduledExecutorService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.crash.CaocConfig
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.SPUtils
import me.jessyan.autosize.AutoSizeConfig

class ShadowsocksApplication : BaseApplication() {
    lateinit var editor: SharedPreferences.Editor
    lateinit var settings: SharedPreferences
    lateinit var mThreadPool: ScheduledExecutorService

    fun track(t: Throwable) {}

    fun track(category: String, action: String) {}

    override fun onCreate() {
        super.onCreate()
        KLog.init(BuildConfig.DEBUG)
        //全局崩溃捕获方法：初始化
        initCrash()
        AutoSizeConfig.getInstance().setUseDeviceSize(true)
        /***友盟预初始化** */
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "Umeng")
        /***友盟正式初始化** */
        if (SPUtils.getInstance().getBoolean("protocol", false)) {
            UMConfigure.init(
                this,
                "YOUR_UMENG_APP_KEY",
                "Umeng",
                UMConfigure.DEVICE_TYPE_PHONE,
                ""
            )
        }

        // Release builds only log errors from the library that reads this system property.
        if (!BuildConfig.DEBUG) System.setProperty("com.j256.simplelogging.level", "ERROR")
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // Gives the Go bridge the context before the coroutine below is launched.
        Seq.setContext(this)
        // GlobalScope is not bound to any lifecycle, so this work runs on an IO thread for as long
        // as the process lives.
        GlobalScope.launch(Dispatchers.IO) {
            UpdateProfileWork.reconfigureUpdater()
        }
        // The "package" data scheme is required because package-added broadcasts carry a package:
        // URI, and a filter with no scheme would not match them.
        registerReceiver(AppChangeReceiver(), IntentFilter().apply {
            addAction(Intent.ACTION_PACKAGE_ADDED)
            addDataScheme("package")
        })
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    //全局崩溃捕获
    private fun initCrash() {
        // Silent background mode, with restarts sent to ProtocalActivity; 2000 ms is the minimum
        // gap the handler uses between crashes.
        CaocConfig.Builder.create()
            .backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT) //背景模式
            .enabled(true) //是否启动全局异常捕获
            .showErrorDetails(true) //是否显示错误详细信息
            .showRestartButton(true) //是否显示重启按钮
            .trackActivities(true) //是否跟踪Activity
            .minTimeBetweenCrashesMs(2000) //崩溃的间隔时间(毫秒)
            .errorDrawable(R.mipmap.ic_launcher) //错误图标
            .restartActivity(ProtocalActivity::class.java)
            .apply()
    }

    fun refreshContainerHolder() {}

    fun crashRecovery() {}

    private fun copyAssets(path: String) {}

    fun updateAssets() {}

    fun copyAssets() {}

    companion object {
        /**
         * Each lazy field resolves its service once, on first access. It throws if application is
         * not yet set or the service is null.
         */
        val connectivity by lazy { ContextCompat.getSystemService(application, ConnectivityManager::class.java)!! }

        val notification by lazy { ContextCompat.getSystemService(application, NotificationManager::class.java)!! }
        /**
         * Assigned in attachBaseContext; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var application: ShadowsocksApplication


        val packageManager by lazy { application.packageManager }


        val powerManager by lazy { ContextCompat.getSystemService(application, PowerManager::class.java)!! }

        val notificationManager by lazy { ContextCompat.getSystemService(application, NotificationManager::class.java)!! }


        val wifiManager by lazy {
            ContextCompat.getSystemService(application, WifiManager::class.java)!!
        }


        val clipboard by lazy { ContextCompat.getSystemService(application, ClipboardManager::class.java)!! }
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Set here, not in onCreate, so lazy getters work for code that runs between attach and
        // onCreate.
        application = this
    }

}
