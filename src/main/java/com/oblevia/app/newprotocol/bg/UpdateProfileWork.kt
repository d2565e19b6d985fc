package com.oblevia.app.newprotocol.bg

import android.util.Log
import com.oblevia.app.newprotocol.database.ProfileManager
import com.oblevia.app.newprotocol.database.TypedProfile
import io.nekohasekai.libbox.Libbox
import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Keeps remote profiles with autoUpdate fresh: each one is fetched again from its remoteURL,
 * checked, written over its config file and stamped with lastUpdated, now and then every
 * [updateInterval] while the process lives.
 */
class UpdateProfileWork {

    companion object {
        private const val TAG = "UpdateProfileWork"
        private val updateInterval = TimeUnit.HOURS.toMillis(1)
        private var updater: Job? = null

        /**
         * Cancels the running updater and starts a new one when any remote profile has
         * autoUpdate.
         */
        @Synchronized
        fun reconfigureUpdater() {
            updater?.cancel()
            updater = null
            val hasAutoUpdate = ProfileManager.list().any {
                it.typed.type == TypedProfile.Type.Remote && it.typed.autoUpdate
            }
            if (!hasAutoUpdate) return
            updater = GlobalScope.launch(Dispatchers.IO) {
                while (isActive) {
                    updateProfiles()
                    delay(updateInterval)
                }
            }
        }

        private fun updateProfiles() {
            val httpClient = OkHttpClient()
            val remoteProfiles = ProfileManager.list().filter {
                it.typed.type == TypedProfile.Type.Remote && it.typed.autoUpdate
            }
            for (profile in remoteProfiles) {
                try {
                    val request = Request.Builder().url(profile.typed.remoteURL).build()
                    val content = httpClient.newCall(request).execute().use { response ->
                        if (!response.isSuccessful) {
                            throw IllegalStateException("HTTP ${response.code}")
                        }
                        response.body?.string() ?: ""
                    }
                    Libbox.checkConfig(content)
                    File(profile.typed.path).writeText(content)
                    profile.typed.lastUpdated = Date()
                    ProfileManager.update(profile)
                } catch (e: Exception) {
                    Log.e(TAG, "update profile ${profile.name}: $e")
                }
            }
        }
    }
}
