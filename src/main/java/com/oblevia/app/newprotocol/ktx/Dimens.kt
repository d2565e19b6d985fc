package com.oblevia.app.newprotocol.ktx

import com.oblevia.app.ShadowsocksApplication

/**
 * Converts dp to whole pixels for the application's display density.
 */
fun dp2px(dp: Int): Int {
    val density = ShadowsocksApplication.application.resources.displayMetrics.density
    return (dp * density + 0.5f).toInt()
}
