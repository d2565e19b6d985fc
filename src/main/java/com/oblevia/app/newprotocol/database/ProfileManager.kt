package com.oblevia.app.newprotocol.database

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import com.oblevia.app.ShadowsocksApplication
import java.io.File
import java.util.Date

/**
 * The stored profiles, kept as one JSON file in filesDir. Every change is written at once and
 * then reported to the registered callbacks.
 */
object ProfileManager {

    private class Store {
        var profiles: MutableList<Profile> = mutableListOf()
        var nextId: Long = 1L
        var nextFileId: Long = 1L
        var nextOrder: Long = 0L
    }

    // Dates are kept as epoch milliseconds so they read back the same in any locale.
    private val gson = GsonBuilder()
        .registerTypeAdapter(Date::class.java, JsonSerializer<Date> { src, _, _ -> JsonPrimitive(src.time) })
        .registerTypeAdapter(Date::class.java, JsonDeserializer { json, _, _ -> Date(json.asLong) })
        .create()

    private val callbacks = mutableListOf<() -> Unit>()

    private val file: File
        get() = File(ShadowsocksApplication.application.filesDir, "profiles.json")

    fun registerCallback(callback: () -> Unit) {
        synchronized(callbacks) {
            callbacks.add(callback)
        }
    }

    fun unregisterCallback(callback: () -> Unit) {
        synchronized(callbacks) {
            callbacks.remove(callback)
        }
    }

    private fun notifyCallbacks() {
        val current = synchronized(callbacks) { callbacks.toList() }
        current.forEach { it() }
    }

    @Synchronized
    private fun load(): Store {
        val storeFile = file
        if (!storeFile.exists()) return Store()
        return gson.fromJson(storeFile.readText(), Store::class.java) ?: Store()
    }

    @Synchronized
    private fun save(store: Store) {
        file.writeText(gson.toJson(store))
    }

    @Synchronized
    fun nextFileID(): Long {
        val store = load()
        val fileID = store.nextFileId++
        save(store)
        return fileID
    }

    @Synchronized
    fun nextOrder(): Long {
        val store = load()
        val order = store.nextOrder++
        save(store)
        return order
    }

    fun create(profile: Profile) {
        synchronized(this) {
            val store = load()
            profile.id = store.nextId++
            store.profiles.add(profile)
            save(store)
        }
        notifyCallbacks()
    }

    fun update(profile: Profile) {
        synchronized(this) {
            val store = load()
            val index = store.profiles.indexOfFirst { it.id == profile.id }
            if (index < 0) return
            store.profiles[index] = profile
            save(store)
        }
        notifyCallbacks()
    }

    @Synchronized
    fun get(id: Long): Profile? {
        return load().profiles.find { it.id == id }
    }

    @Synchronized
    fun list(): List<Profile> {
        return load().profiles.sortedBy { it.userOrder }
    }

    /**
     * Deletes every profile together with its config file.
     */
    fun claer() {
        synchronized(this) {
            val store = load()
            store.profiles.forEach { File(it.typed.path).delete() }
            store.profiles.clear()
            save(store)
        }
        notifyCallbacks()
    }
}
