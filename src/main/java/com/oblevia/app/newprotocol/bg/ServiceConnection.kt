/*
 * Binds to the VPN service and passes its status changes and alerts to one Callback on the main
 * thread. connect binds; when the service returns a ServiceBinder, onServiceConnected registers an
 * internal forwarder with it, and the binder reports the current status at once. The forwarder
 * posts each event to the main Handler. disconnect unregisters the forwarder and unbinds, and a
 * lost service is reported as Stopped.
 */
package com.oblevia.app.newprotocol.bg

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.oblevia.app.newprotocol.constant.Action
import com.oblevia.app.newprotocol.constant.Alert
import com.oblevia.app.newprotocol.constant.Status
import com.oblevia.app.newprotocol.database.Settings

/**
 * Binds to the VPN service named by Settings.serviceClass() and reports its status changes and
 * alerts to [callback] on the main thread.
 */
class ServiceConnection(
    private val context: Context,
    private val callback: Callback,
) : android.content.ServiceConnection {

    interface Callback {
        fun onServiceStatusChanged(status: Status)
        /**
         * Does nothing by default, so callers that only track status need not override it.
         */
        fun onServiceAlert(type: Alert, message: String?) {}
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private var binder: ServiceBinder? = null
    /**
     * True only while bindService has succeeded and unbindService has not yet been called;
     * disconnect checks it so that each bind is undone once.
     */
    private var bound = false

    private val forwarder = object : Callback {
        override fun onServiceStatusChanged(status: Status) {
            mainHandler.post { callback.onServiceStatusChanged(status) }
        }

        override fun onServiceAlert(type: Alert, message: String?) {
            mainHandler.post { callback.onServiceAlert(type, message) }
        }
    }

    fun connect() {
        val intent = Intent(context, Settings.serviceClass()).setAction(Action.SERVICE)
        synchronized(this) {
            bound = context.bindService(intent, this, Context.BIND_AUTO_CREATE)
        }
    }

    fun disconnect() {
        synchronized(this) {
            // The forwarder is unregistered before the field is cleared, so a binder that outlives
            // this connection stops posting events.
            binder?.unregisterCallback(forwarder)
            binder = null
            if (bound) {
                bound = false
                context.unbindService(this)
            }
        }
    }

    /**
     * Safe from any thread: drops the current binding and binds again.
     */
    fun reconnect() {
        disconnect()
        connect()
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        // A binder of another kind (a host that hands over none) leaves the connection waiting.
        val serviceBinder = service as? ServiceBinder ?: return
        synchronized(this) {
            binder?.unregisterCallback(forwarder)
            binder = serviceBinder
        }
        serviceBinder.registerCallback(forwarder)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        synchronized(this) {
            binder?.unregisterCallback(forwarder)
            binder = null
        }
        // Sent through the forwarder, so the caller hears Stopped on the main thread, the same way
        // as a status sent by the service.
        forwarder.onServiceStatusChanged(Status.Stopped)
    }
}
