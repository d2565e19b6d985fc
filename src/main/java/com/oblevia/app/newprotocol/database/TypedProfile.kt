package com.oblevia.app.newprotocol.database

import java.util.Date

/**
 * Where a profile's sing-box configuration lives: the file at [path], and for a remote profile
 * the URL it was fetched from and when.
 */
class TypedProfile {

    enum class Type {
        Local,
        Remote,
    }

    var path: String = ""
    var type: Type = Type.Local
    var remoteURL: String = ""
    var lastUpdated: Date = Date(0)
    var autoUpdate: Boolean = false
}
