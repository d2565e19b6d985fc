package com.oblevia.app.newprotocol.bg

import android.os.Binder
import com.oblevia.app.newprotocol.constant.Alert
import com.oblevia.app.newprotocol.constant.Status
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The binder the VPN service returns to the app's own clients. It holds the current status and
 * passes every status change and alert to the registered callbacks, on the thread that made
 * the change.
 */
class ServiceBinder : Binder() {

    @Volatile
    var status = Status.Stopped
        private set

    private val callbacks = CopyOnWriteArrayList<ServiceConnection.Callback>()

    /**
     * The new callback is told the current status at once.
     */
    fun registerCallback(callback: ServiceConnection.Callback) {
        callbacks.add(callback)
        callback.onServiceStatusChanged(status)
    }

    fun unregisterCallback(callback: ServiceConnection.Callback) {
        callbacks.remove(callback)
    }

    fun setStatus(newStatus: Status) {
        status = newStatus
        callbacks.forEach { it.onServiceStatusChanged(newStatus) }
    }

    fun sendAlert(type: Alert, message: String?) {
        callbacks.forEach { it.onServiceAlert(type, message) }
    }
}
