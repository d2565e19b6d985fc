/*
 * Logs the message at error level; a null message logs as "null".
 */
package com.oblevia.app.ui.tab_bar.activity

import android.util.Log

private class SwitchNodeErrorLog(private val throwable: Throwable) {
    operator fun invoke() {
        Log.e("切换节点----", throwable.message.toString())
    }
}
