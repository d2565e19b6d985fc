package com.oblevia.app.newprotocol.database

import android.content.Context
import com.oblevia.app.ShadowsocksApplication
import com.oblevia.app.newprotocol.bg.VPNService

/**
 * Service settings, kept in the "settings" SharedPreferences.
 */
object Settings {

    const val SERVICE_MODE_VPN = "vpn"

    private val preferences
        get() = ShadowsocksApplication.application.getSharedPreferences("settings", Context.MODE_PRIVATE)

    var selectedProfile: Long
        get() = preferences.getLong("selected_profile", -1L)
        set(value) = preferences.edit().putLong("selected_profile", value).apply()

    var serviceMode: String
        get() = preferences.getString("service_mode", SERVICE_MODE_VPN) ?: SERVICE_MODE_VPN
        set(value) = preferences.edit().putString("service_mode", value).apply()

    /**
     * Stores the mode the service must run in and returns true when it differs from the stored
     * one. The app runs every profile as a VPN.
     */
    fun rebuildServiceMode(): Boolean {
        val newMode = SERVICE_MODE_VPN
        if (serviceMode == newMode) return false
        serviceMode = newMode
        return true
    }

    fun serviceClass(): Class<*> {
        return VPNService::class.java
    }
}
