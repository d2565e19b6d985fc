package com.oblevia.app.newprotocol.bg

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import android.util.Log
import com.oblevia.app.R
import com.oblevia.app.ShadowsocksApplication
import com.oblevia.app.newprotocol.constant.Action
import com.oblevia.app.newprotocol.constant.Alert
import com.oblevia.app.newprotocol.constant.Status
import com.oblevia.app.newprotocol.database.ProfileManager
import com.oblevia.app.newprotocol.database.Settings
import io.nekohasekai.libbox.Libbox
import io.nekohasekai.libbox.PlatformInterface
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import io.nekohasekai.libbox.BoxService as Box

/**
 * Runs the box of the selected profile for the Android service that owns it: a start loads the
 * profile's config file and starts the box, and a close request (BoxService.stop) closes it.
 * The status and any alert go to the bound clients through [binder].
 */
class BoxService(private val service: Service) : PlatformInterface {

    companion object {
        private const val TAG = "BoxService"

        /**
         * Asks the running service, if any, to stop.
         */
        fun stop() {
            val application = ShadowsocksApplication.application
            application.sendBroadcast(
                Intent(Action.SERVICE_CLOSE).setPackage(application.packageName)
            )
        }
    }

    val binder = ServiceBinder()
    private val notification = ServiceNotification(service)
    private val scope = MainScope()
    private var box: Box? = null
    private var receiverRegistered = false

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == Action.SERVICE_CLOSE) {
                stopService()
            }
        }
    }

    fun onStartCommand(): Int {
        if (binder.status != Status.Stopped) return Service.START_NOT_STICKY
        binder.setStatus(Status.Starting)
        // The service goes to the foreground at once; the profile name replaces the app name
        // once the profile is loaded.
        notification.show(
            service.applicationInfo.loadLabel(service.packageManager).toString(),
            R.string.status_starting
        )
        registerCloseReceiver()
        scope.launch { startService() }
        return Service.START_NOT_STICKY
    }

    fun onBind(): IBinder {
        return binder
    }

    fun onDestroy() {
        scope.cancel()
        unregisterCloseReceiver()
        box?.close()
        box = null
    }

    /**
     * The VPN permission was taken away: the service stops.
     */
    fun onRevoke() {
        stopService()
    }

    private fun registerCloseReceiver() {
        if (receiverRegistered) return
        val filter = IntentFilter(Action.SERVICE_CLOSE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            service.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            service.registerReceiver(receiver, filter)
        }
        receiverRegistered = true
    }

    private fun unregisterCloseReceiver() {
        if (!receiverRegistered) return
        service.unregisterReceiver(receiver)
        receiverRegistered = false
    }

    /**
     * Runs on the main thread; only file reading and config parsing go to the IO threads.
     */
    private suspend fun startService() {
        val profile = withContext(Dispatchers.IO) { ProfileManager.get(Settings.selectedProfile) }
        val content = profile?.let {
            withContext(Dispatchers.IO) { File(it.typed.path).takeIf { file -> file.exists() }?.readText() }
        }
        // A stop request may have come while the files were read.
        if (binder.status != Status.Starting) return
        if (profile == null || content.isNullOrBlank()) {
            fail(Alert.EmptyConfiguration, null)
            return
        }
        notification.show(profile.name, R.string.status_starting)
        val newBox = try {
            withContext(Dispatchers.IO) { Libbox.newService(content, this@BoxService) }
        } catch (e: Exception) {
            fail(Alert.CreateService, e.message)
            return
        }
        if (binder.status != Status.Starting) return
        try {
            newBox.start()
        } catch (e: Exception) {
            fail(Alert.StartService, e.message)
            return
        }
        box = newBox
        notification.show(profile.name, R.string.status_started)
        binder.setStatus(Status.Started)
    }

    private fun fail(type: Alert, message: String?) {
        binder.sendAlert(type, message)
        stopService()
    }

    /**
     * Closes the box and the notification, reports Stopped and stops the Android service.
     */
    private fun stopService() {
        if (binder.status == Status.Stopped || binder.status == Status.Stopping) return
        binder.setStatus(Status.Stopping)
        unregisterCloseReceiver()
        box?.close()
        box = null
        notification.close()
        binder.setStatus(Status.Stopped)
        service.stopSelf()
    }

    override fun writeLog(message: String) {
        Log.d(TAG, message)
    }
}
