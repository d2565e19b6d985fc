package com.oblevia.app.newprotocol.constant

/**
 * Intent actions of the VPN service: binding by the app's own clients, and the close request.
 */
object Action {
    const val SERVICE = "com.oblevia.app.SERVICE"
    const val SERVICE_CLOSE = "com.oblevia.app.SERVICE_CLOSE"
}
