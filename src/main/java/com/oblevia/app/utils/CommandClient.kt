/*
 * Wraps libbox's command client so callers see one Handler whose methods default to no-ops,
 * overriding only what their feed uses. connect() maps the ConnectionType to a Libbox command
 * constant, builds a fresh client, records it under the object lock and connects it on an IO
 * coroutine. disconnect() takes the recorded client out under the same lock and closes it. The
 * lock and the identity check keep a stale launch from connecting a client that a newer call has
 * replaced.
 */
package com.oblevia.app.utils

import android.util.Log
import io.nekohasekai.libbox.CommandClientHandler
import io.nekohasekai.libbox.CommandClientOptions
import io.nekohasekai.libbox.Libbox
import io.nekohasekai.libbox.OutboundGroup
import io.nekohasekai.libbox.OutboundGroupIterator
import io.nekohasekai.libbox.StatusMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import io.nekohasekai.libbox.CommandClient as BoxCommandClient

/**
 * A client of one feed of the running box (status, outbound groups or clash mode). After
 * connect(), [handler] gets the current state and then every change, on the thread the box
 * reports it on. Connect only while the service is Started.
 */
class CommandClient(
    private val scope: CoroutineScope,
    private val connectionType: ConnectionType,
    private val handler: Handler,
) {

    enum class ConnectionType {
        Status, Groups, ClashMode
    }

    interface Handler {
        fun onConnected() {}
        fun onDisconnected() {}
        fun updateStatus(status: StatusMessage) {}
        fun updateGroups(newGroups: MutableList<OutboundGroup>) {}
        fun initializeClashMode(modeList: List<String>, newMode: String) {}
        fun updateClashMode(newMode: String) {}
    }

    /**
     * The only client allowed to connect, or null when disconnected; it is read and written only
     * inside synchronized(this).
     */
    private var commandClient: BoxCommandClient? = null

    private val clientHandler = object : CommandClientHandler {
        override fun connected() {
            handler.onConnected()
        }

        override fun disconnected(message: String?) {
            Log.d("CommandClient", "$connectionType disconnected: $message")
            handler.onDisconnected()
        }

        override fun writeStatus(message: StatusMessage) {
            handler.updateStatus(message)
        }

        // The box passes an iterator; draining it into a new list gives the handler a plain list.
        override fun writeGroups(groups: OutboundGroupIterator) {
            val newGroups = mutableListOf<OutboundGroup>()
            while (groups.hasNext()) {
                newGroups.add(groups.next())
            }
            handler.updateGroups(newGroups)
        }

        override fun initializeClashMode(modeList: List<String>, currentMode: String) {
            handler.initializeClashMode(modeList, currentMode)
        }

        override fun updateClashMode(newMode: String) {
            handler.updateClashMode(newMode)
        }
    }

    /**
     * Attaches to the running box on an IO thread; a previous attachment is dropped first.
     */
    fun connect() {
        // Dropping any earlier client first means a second connect() never leaves two feeds open.
        disconnect()
        val options = CommandClientOptions()
        options.command = when (connectionType) {
            ConnectionType.Status -> Libbox.CommandStatus
            ConnectionType.Groups -> Libbox.CommandGroup
            ConnectionType.ClashMode -> Libbox.CommandClashMode
        }
        val client = Libbox.newCommandClient(clientHandler, options)
        synchronized(this) {
            commandClient = client
        }
        scope.launch(Dispatchers.IO) {
            // Example: if disconnect() runs before this coroutine starts, commandClient is null,
            // so the check returns and the client never connects.
            if (synchronized(this@CommandClient) { commandClient !== client }) return@launch
            try {
                client.connect()
            } catch (e: Exception) {
                Log.e("CommandClient", "$connectionType connect: $e")
            }
        }
    }

    fun disconnect() {
        val client = synchronized(this) {
            commandClient.also { commandClient = null }
        } ?: return
        client.disconnect()
    }
}
