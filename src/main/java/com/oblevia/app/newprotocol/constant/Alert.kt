package com.oblevia.app.newprotocol.constant

/**
 * Failures the VPN service reports to bound clients, with an optional message.
 */
enum class Alert {
    RequestVPNPermission,
    RequestNotificationPermission,
    EmptyConfiguration,
    StartCommandServer,
    CreateService,
    StartService,
}
