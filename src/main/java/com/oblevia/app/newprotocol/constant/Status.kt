package com.oblevia.app.newprotocol.constant

/**
 * Run state of the VPN service, reported to bound clients through the service binder.
 */
enum class Status {
    Stopped,
    Starting,
    Started,
    Stopping,
}
