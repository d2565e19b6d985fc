package com.oblevia.app.newprotocol.database

/**
 * A stored profile. [id] is given by ProfileManager.create.
 */
data class Profile(
    var id: Long = 0L,
    var userOrder: Long = 0L,
    var name: String = "",
    var typed: TypedProfile = TypedProfile(),
)
