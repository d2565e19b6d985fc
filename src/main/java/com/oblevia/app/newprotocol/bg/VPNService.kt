package com.oblevia.app.newprotocol.bg

import android.content.Intent
import android.net.VpnService
import android.os.IBinder

/**
 * The Android service of the "vpn" service mode. The box it runs is owned by [BoxService]; the
 * app's own clients bind with the Action.SERVICE action and get its binder, while the system's
 * VpnService binding is left to the platform.
 */
class VPNService : VpnService() {

    private val service = BoxService(this)

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return service.onStartCommand()
    }

    override fun onBind(intent: Intent): IBinder? {
        if (intent.action == SERVICE_INTERFACE) {
            return super.onBind(intent)
        }
        return service.onBind()
    }

    override fun onRevoke() {
        service.onRevoke()
    }

    override fun onDestroy() {
        service.onDestroy()
        super.onDestroy()
    }
}
