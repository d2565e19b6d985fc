package com.oblevia.app.newprotocol

import io.nekohasekai.libbox.OutboundGroup

/**
 * An outbound group of the running box, as reported by the Groups command client.
 */
class Group(item: OutboundGroup) {
    val tag: String = item.tag
}
