package com.oblevia.app.newprotocol.bg

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

/**
 * Registered by the application for newly installed packages. The app keeps no per-app rules,
 * so an install is only logged.
 */
class AppChangeReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val packageName = intent.data?.schemeSpecificPart ?: return
        Log.d("AppChangeReceiver", "package added: $packageName")
    }
}
